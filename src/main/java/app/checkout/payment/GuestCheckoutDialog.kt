package app.checkout.payment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

/** Checkout without an account: log in, or check out as a guest where the store allows it for this cart. */
class GuestCheckoutDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.checkout)
                .setMessage(R.string.login_or_checkout_as_guest)
                .setPositiveButton(R.string.login) { _, _ -> startActivity((requireContext().applicationContext as MobikulApplication).createLoginIntent(requireContext())) }
        if (arguments.getBoolean("isAllowedGuestCheckout") && (!arguments.getBoolean("containsDownloadableProducts") || arguments.getBoolean("canGuestCheckoutDownloadable"))) {
            builder.setNegativeButton(R.string.checkout_as_guest) { _, _ ->
                startActivity(Intent(requireContext(), CheckoutActivity::class.java).putExtra("isVirtualCart", arguments.getBoolean("isVirtual")))
            }
        }
        return builder.create()
    }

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
