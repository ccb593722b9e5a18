/*
 * Closes the dialog and then finishes the hosting checkout activity when the user presses a dialog
 * button.
 */
package app.checkout

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.CheckoutActivity

class CheckoutDismissClickListener(val fragment : CheckoutPaymentHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        (fragment.mFragmentContext.context as CheckoutActivity).finish()
    }
}
