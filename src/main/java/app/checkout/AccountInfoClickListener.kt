/*
 * Acts as a dialog button handler that closes the current dialog, then opens a new info dialog on
 * the owner's activity.
 */
package app.checkout

import android.content.DialogInterface

import app.checkout.payment.InfoDialogFragment

/**
 * Dismisses the clicked dialog and shows an [InfoDialogFragment].
 */
class AccountInfoClickListener(val owner: AccountInfoController) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        val infoDialog = InfoDialogFragment()
        // The dialog is tagged with the class's simple name, and the !! throws if the owner has no
        // activity.
        infoDialog.show(owner.activity!!.supportFragmentManager, InfoDialogFragment::class.java.simpleName)
    }
}
