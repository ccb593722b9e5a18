/*
 * Asks the store to send a password reset for the address typed in the forgot-password dialog.
 * onClickSend checks the field, turns on the dialog's loading state and calls the store with the
 * store ID and the address. A success closes the dialog. A refusal puts the store's message under
 * the e-mail field, and a failed call only shows a toast.
 */
package app.checkout

import android.widget.Toast
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.isBlankRequired
import com.indiahandmade.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.SignInForgetPasswordData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The forgot-password dialog's action: the store sends a reset link to the e-mail address. */
class ForgetPasswordListener(val fragment: ForgotPasswordDialogFragment) {

    fun onClickSend(data: SignInForgetPasswordData) {
        val binding = fragment.binding
        // The field's layout is looked up from the binding's root. The !! throws if the layout has
        // no email_layout view.
        val emailLayout = binding.root.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.email_layout)!!
        // When isBlankRequired reports the address as missing, nothing is sent and loading stays
        // off.
        if (isBlankRequired(data.email, emailLayout)) return
        val context = fragment.requireContext()
        binding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java).forgotPassword(LocaleUtils.getStoreId(context), data.email)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(context, false) {
                    override fun onNext(t: BaseModel) {
                        binding.setLoading(false)
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                        // On refusal the message shows both as a toast and under the field, so it
                        // is still visible after the toast fades.
                        if (t.success) fragment.dismiss() else emailLayout.error = t.message
                    }

                    override fun onError(e: Throwable) {
                        binding.setLoading(false)
                        AlertDialogHelper.showToast(context, ErrorMessages.getErrorMessage(context, e), Toast.LENGTH_LONG)
                    }
                })
    }
}
