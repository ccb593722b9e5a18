/*
 * Checks the sign-up form, asks the customer to confirm the email, and creates the account at the
 * store, whose reply logs the customer in. onSignUpBtnClick only validates and opens the
 * confirmation dialog. submit sends the request and handles the reply, and its error dialog hands
 * the same form model on for another attempt. Both methods work on the sheet's contentViewBinding:
 * the field errors while validating, and the checked flag that every reply clears.
 */
package app.checkout

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.payment.SaveAndDismissListener
import app.checkout.payment.DismissOnlyListener
import app.checkout.payment.SecondaryDialogFragment
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.isBlankRequired
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.handlers.LoginBottomSheetHandler
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.models.user.SignUpFormModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The sign-up sheet's actions: the form is checked, confirmed, and sent to the store, which logs the new customer in. */
class SignUpActionHandler(val fragment: SecondaryDialogFragment) {

    fun onSignUpBtnClick(formModel: SignUpFormModel) {
        val binding = fragment.contentViewBinding
        // `or` does not short-circuit, so all four isBlankRequired calls run even after one of
        // them returns true.
        val blank = isBlankRequired(formModel.firstName, binding.firstNameLayout) or isBlankRequired(formModel.lastName, binding.lastNameLayout) or
                isBlankRequired(formModel.emailAddr, binding.emailLayout) or isBlankRequired(formModel.password, binding.passwordLayout)
        // The mismatch error is set or cleared on each tap, so a corrected confirmation drops the
        // old message. The layout's error then serves as the mismatch test below.
        binding.confirmPasswordLayout.error = if (formModel.password != formModel.confirmPassword) fragment.getString(R.string.password_does_not_match) else null
        if (blank || binding.confirmPasswordLayout.error != null) return
        AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.create_an_account)
                .setMessage(fragment.getString(R.string.sign_up_confirm, formModel.emailAddr))
                .setPositiveButton(R.string.ok, SaveAndDismissListener(fragment))
                .setNegativeButton(R.string.cancel, DismissOnlyListener.instance)
                .show()
    }

    fun submit(formModel: SignUpFormModel) {
        val context = fragment.requireContext()
        // The seller choice goes to the store as 1 or 0. The request runs on the IO scheduler and
        // its reply comes back on the main thread, where the views are touched.
        ApiClient.getClient().create(ApiDetails::class.java)
                .createAccount(LocaleUtils.getStoreId(context), formModel.firstName, formModel.lastName, formModel.emailAddr, formModel.mobile,
                        formModel.password, if (formModel.signUpAsSeller) 1 else 0, formModel.shopURL)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<LoginResponseModel>(context, false) {
                    override fun onNext(t: LoginResponseModel) {
                        // The flag is cleared whether or not the store accepted the account.
                        fragment.contentViewBinding.setIsChecked(false)
                        // The store's message is shown in both cases. When success is false, the
                        // sheet stays open with the form as the customer typed it.
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                        if (t.success) {
                            // The session is saved and the offline cart synced before the sheet
                            // closes and the activity's onLoggedIn runs.
                            LoginBottomSheetHandler.saveSession(context, t)
                            LoginBottomSheetHandler.syncOfflineCart(context)
                            fragment.dismiss()
                            (fragment.requireActivity() as LoginAndSignUpActivity).onLoggedIn()
                        }
                    }

                    override fun onError(e: Throwable) {
                        fragment.contentViewBinding.setIsChecked(false)
                        // Try again gets the same formModel, so a retry can send the same values.
                        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(context, e))
                                .setPositiveButton(R.string.try_again, SignUpConfirmClickListener(this@SignUpActionHandler, formModel))
                                .setNegativeButton(R.string.close, DismissRetryListener.INSTANCE)
                                .show()
                    }
                })
    }

    /** Back to the login sheet. */
    fun redirectToSignInFragment() {
        fragment.dismiss()
        (fragment.requireActivity() as LoginAndSignUpActivity).mContentViewBinding.listener.showFirstDialog()
    }
}
