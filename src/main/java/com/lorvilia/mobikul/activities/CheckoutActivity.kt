package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.checkout.payment.ShippingInfoFragment
import app.databinding.BaseBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/** Checkout: the shipping step (address and shipping method), then review and payment. */
class CheckoutActivity : BaseActivity() {
    lateinit var mContentViewBinding: BaseBinding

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
     * The shipping step is done: the chosen method and addresses go on to review and payment (PaymentInfoFragment,
     * which is not in the build yet).
     */
    fun onShippingMethodSelected(shippingMethod: String, address: CheckoutAddressInfoResponseModel?) {
    }
}
