package app.checkout.payment

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel

/** Observer of a shipping-methods answer that the screen does not show (the response cache keeps it). */
class ShippingMethodsObserver(context: Context) : ApiSubscriber<ShippingMethodsModel>(context, true)
