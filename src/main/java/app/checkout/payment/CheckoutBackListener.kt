/*
 * Reacts to a dialog button by dismissing the dialog, then either finishing the hosting
 * CheckoutActivity or popping its fragment back stack, depending on its finishOnBack flag.
 */
package app.checkout.payment

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.CheckoutActivity

class CheckoutBackListener internal constructor(val fragment: PaymentInfoFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // Either close the whole checkout or just step back one fragment
        if ((fragment.context as CheckoutActivity).finishOnBack) {
            (fragment.context as CheckoutActivity).finish()
        } else {
            (fragment.context as CheckoutActivity).supportFragmentManager.popBackStack()
        }
    }
}
