/*
 * A single shared listener whose button only dismisses the dialog, changing nothing else.
 */
package app.checkout

import android.content.DialogInterface

/** The customer keeps the account. */
object DeleteAccountCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
