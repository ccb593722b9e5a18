package app.checkout.payment

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CheckoutMethodBinding

/** A tap on a shipping method's row or radio button: that method is chosen, the others are unchecked. */
class MethodClickListener(val fragment: ShippingInfoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.mContentViewBinding.address!!.selectedShippingMethod = view.tag as String
        for (methodView in fragment.methodViews) {
            val binding = DataBindingUtil.getBinding<CheckoutMethodBinding>(methodView)!!
            binding.radioButton.isChecked = methodView.tag == view.tag
        }
    }
}
