package app.checkout

import android.content.DialogInterface
import com.lorvilia.mobikul.helpers.MobikulApplication

/** "Log in" on the cart item's login-required dialog: opens the login screen. */
class LoginClickListener(val handler: WishListResultHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        val context = handler.fragment.requireContext()
        handler.fragment.startActivity((context.applicationContext as MobikulApplication).createLoginIntent(context))
    }
}
