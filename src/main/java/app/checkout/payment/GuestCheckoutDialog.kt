package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.AccountViewModel
import app.databinding.AccountButtonsBinding
import com.indiahandmade.R

/** Checkout without an account (fragment_proceed_checkout_bottom_sheet): log in, sign up, or check out as a guest where the store allows it for this cart. */
class GuestCheckoutDialog : BaseBottomSheetFragment() {
    val isVirtualCart get() = requireArguments().getBoolean("isVirtual")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<AccountButtonsBinding>(inflater, R.layout.fragment_proceed_checkout_bottom_sheet, container, false)
        val arguments = requireArguments()
        binding.setEnabled(arguments.getBoolean("isAllowedGuestCheckout") && (!arguments.getBoolean("containsDownloadableProducts") || arguments.getBoolean("canGuestCheckoutDownloadable")))
        binding.setHandler(AccountViewModel(this))
        return binding.root
    }

    /** A button of the sheet opened the login, the sign-up or the checkout: the sheet closes. */
    fun onActionStarted() = dismiss()

    companion object {
        fun newInstance(isVirtual: Boolean, isAllowedGuestCheckout: Boolean, containsDownloadableProducts: Boolean, canGuestCheckoutDownloadable: Boolean) = GuestCheckoutDialog().apply {
            arguments = Bundle().apply {
                putBoolean("isVirtual", isVirtual)
                putBoolean("isAllowedGuestCheckout", isAllowedGuestCheckout)
                putBoolean("containsDownloadableProducts", containsDownloadableProducts)
                putBoolean("canGuestCheckoutDownloadable", canGuestCheckoutDownloadable)
            }
        }
    }
}
