/*
 * A Runnable that, when run, asks the application object for the intent tied to a numbered action
 * and starts that activity from the given context. Each branch casts the context to BaseActivity
 * and its application context to MobikulApplication. The context must therefore be such an
 * activity inside that application, or the cast throws ClassCastException.
 */
package app.seller.handlers

import android.content.Context

import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

// Starts the screen that belongs to the given action code
class NavigationTask(val action: Int, val context: Context) : Runnable {
    override fun run() {
        // There is no else branch. A code that is not listed, such as 115, 120 or anything outside
        // 108 to 121, returns without starting anything.
        when (action) {
            108 -> {
                // Each intent getter receives the same context that then starts the intent.
                val intent = ((context as BaseActivity).applicationContext as MobikulApplication).getCountriesIntent(context)
                context.startActivity(intent)
            }
            109 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getWallIntent(context))
            110 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getOrderDetailIntent(context))
            111 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCatalogProductCartIntent(context))
            112 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCatalogProductFilterIntent(context))
            113 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCustomerAddressEditIntent(context))
            114 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCustomerAddressListIntent(context))
            116 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCustomerForgotPasswordIntent(context))
            117 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getPaymentDetailIntent(context))
            118 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCartLoginIntent(context))
            119 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCartRegisterIntent(context))
            121 -> context.startActivity(((context as BaseActivity).applicationContext as MobikulApplication).getCustomerTrackOrderIntent(context))
        }
    }
}
