package app.checkout

import android.content.DialogInterface

/** The customer confirmed the account's deletion: the password dialog opens. */
class DeleteAccountConfirmListener(val presenter: AccountInfoPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        DeleteAccountPasswordDialog().show(presenter.activity.supportFragmentManager, DeleteAccountPasswordDialog::class.java.simpleName)
    }
}
