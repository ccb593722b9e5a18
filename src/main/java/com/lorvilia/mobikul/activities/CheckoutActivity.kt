package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.checkout.payment.PaymentInfoFragment
import app.checkout.payment.ShippingInfoFragment
import app.databinding.BaseBinding
import app.upi.payment.response.XmlResponseParser
import com.indiahandmade.R
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/** Checkout: the shipping step (address and shipping method), then review and payment. */
class CheckoutActivity : BaseActivity() {
    lateinit var mContentViewBinding: BaseBinding
    /** Whether the review step takes the address entered at an earlier checkout (kept in customerPreference). */
    var useCachedAddress = false
    /** Whether leaving the review step closes the checkout; it opens on the shipping step, so leaving steps back to it. */
    var finishOnBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, ShippingInfoFragment(), ShippingInfoFragment::class.java.simpleName)
                    .commit()
        }
    }

    /**
     * The shipping step is done: the chosen method goes on to review and payment (the store keeps the chosen address
     * from the shipping-methods call).
     */
    fun onShippingMethodSelected(shippingMethod: String, address: CheckoutAddressInfoResponseModel?) {
        val fragment = PaymentInfoFragment()
        fragment.arguments = Bundle().apply { putString("shippingMethod", shippingMethod) }
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, PaymentInfoFragment::class.java.simpleName)
                .addToBackStack(PaymentInfoFragment::class.java.simpleName)
                .commit()
    }

    /**
     * Airpay's answer (request 120) for the placed order, the gateway's transactions under "DATA" (status 200 is paid):
     * its status goes to the store (CheckoutPaymentHandler.updateOrderStatus).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 120) {
            val paymentHandler = (supportFragmentManager.findFragmentByTag(PaymentInfoFragment::class.java.simpleName) as PaymentInfoFragment).mContentViewBinding.handler!!
            val transaction = (data?.getSerializableExtra("DATA") as? ArrayList<*>)?.firstOrNull() as? XmlResponseParser.Transaction
            paymentHandler.status = if (transaction?.statusCode == "200") 0 else 1
            paymentHandler.transactionId = transaction?.transactionId ?: ""
            paymentHandler.state = if (paymentHandler.status == 0) "processing" else "canceled"
            paymentHandler.updateOrderStatus()
        }
    }
}
