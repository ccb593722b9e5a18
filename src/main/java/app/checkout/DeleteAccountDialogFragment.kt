/*
 * Deletes the customer's account once the password dialog is filled in. deleteAccount shows a last
 * warning whose Delete button is given LoginFormSubmitListener with this handler and the form.
 * submitLoginForm sends the store ID, the customer token and the typed password to the store. The
 * answer arrives on the main thread and drives the dialog through its updateState, which closes
 * the dialog once the account is gone.
 */
package app.checkout

import androidx.appcompat.app.AlertDialog
import android.widget.Toast
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.LoginFormModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The password dialog's actions: the store deletes the account, and the app forgets the customer. */
class DeleteAccountDialogFragment(@JvmField val fragment: DeleteAccountPasswordDialog) {

    fun deleteAccount(loginForm: LoginFormModel) {
        AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_final_warning)
                .setPositiveButton(R.string.delete, LoginFormSubmitListener(this, loginForm))
                .setNegativeButton(R.string.cancel, DeleteAccountCancelListener)
                .show()
    }

    fun submitLoginForm(loginForm: LoginFormModel) {
        val context = fragment.requireContext()
        // The dialog stays shown and is marked as processing while the call runs.
        fragment.updateState(true, true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .deleteAccount(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), loginForm.password)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(context, false) {
                    override fun onNext(t: BaseModel) {
                        // A deletion the store took closes the dialog, because shown is false. A
                        // refused one keeps it open for another password. Processing is turned off
                        // in both cases.
                        fragment.updateState(!t.success, false)
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                        // The local session ends only after a successful deletion, so a refusal
                        // leaves the customer logged in.
                        if (t.success) UiUtils.UiHelper.logoutUser(context)
                    }

                    override fun onError(e: Throwable) {
                        // A failed call keeps the dialog open and stops its progress, so the
                        // customer can try again.
                        fragment.updateState(true, false)
                        AlertDialogHelper.showToast(context, ErrorMessages.getErrorMessage(context, e), Toast.LENGTH_LONG)
                    }
                })
    }
}
