/*
 * Saves the customer's account information. saveAccountInfo first checks the fields that the
 * ticked options require, and only then sends everything to the store's account API. On success it
 * shows the reply as a toast, stores the new name and closes the screen. On failure it offers a
 * retry dialog.
 */
package app.checkout

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.isBlankRequired
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The account screen's actions: the changed information is checked and saved in the store. */
class AccountInfoPresenter(@JvmField val activity: AccountInfoActivity) {

    fun saveAccountInfo(accountInfo: AccountInfoResponseModel) {
        val binding = activity.mContentViewBinding
        // Kotlin's infix or evaluates both sides, so every check runs and all blank fields are
        // flagged together, not just the first. With first and last name both blank, both layouts
        // are checked and invalid is true.
        var invalid = isBlankRequired(accountInfo.firstName, binding.firstNameLayout) or isBlankRequired(accountInfo.lastName, binding.lastNameLayout)
        if (accountInfo.isChangesEmailChecked) invalid = isBlankRequired(accountInfo.email, binding.emailLayout) or invalid
        // The current password is required when either the e-mail or the password changes. With
        // only the e-mail box ticked, the e-mail and current password are checked, but the new
        // passwords are not.
        if (accountInfo.isChangesEmailChecked || accountInfo.isChangesPasswordChecked) {
            invalid = isBlankRequired(accountInfo.currentPassword, binding.currentPasswordLayout) or invalid
        }
        if (accountInfo.isChangesPasswordChecked) {
            invalid = isBlankRequired(accountInfo.newPassword, binding.newPasswordLayout) or invalid
            // Set on every save, so an error from an earlier mismatch clears once the two
            // passwords agree.
            binding.confirmNewPasswordLayout.error = if (accountInfo.newPassword != accountInfo.confirmNewPassword) activity.getString(R.string.password_does_not_match) else null
            invalid = invalid || binding.confirmNewPasswordLayout.error != null
        }
        if (invalid) return
        binding.setLoading(true)
        // The call runs on the io scheduler and its result is handled on the main thread, so the
        // callbacks may touch views. The two checkboxes go as 1 or 0, and the e-mail and password
        // values are sent even when their box is unticked.
        ApiClient.getClient().create(ApiDetails::class.java)
                .saveAccountInfo(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), accountInfo.firstName, accountInfo.lastName,
                        accountInfo.mobile, if (accountInfo.isChangesEmailChecked) 1 else 0, accountInfo.email,
                        if (accountInfo.isChangesPasswordChecked) 1 else 0, accountInfo.currentPassword, accountInfo.newPassword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        binding.setLoading(false)
                        AlertDialogHelper.showToast(activity, t.message, Toast.LENGTH_LONG)
                        if (t.success) {
                            // The stored name is the first and last name joined by one space:
                            // "First" and "Last" give "First Last".
                            LocaleUtils.getSecureSharedPreferencesEditor(activity, "secureCustomerPreference")
                                    .putString("customerName", accountInfo.firstName + " " + accountInfo.lastName).apply()
                            activity.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        binding.setLoading(false)
                        // The dialog is kept in the activity's mCustomDialog. Its try-again
                        // listener gets this presenter and the same accountInfo.
                        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(activity, e))
                                .setPositiveButton(R.string.try_again, AccountInfoSaveListener(this@AccountInfoPresenter, accountInfo))
                                .setNegativeButton(R.string.close, DismissUpdateListener.INSTANCE)
                                .show()
                    }
                })
    }
}
