/*
 * Sends the seller's credit memo form to the server as a refund and handles the reply on the
 * activity that owns the form. onRefundClick reads the form data and increment id from the
 * activity's view model, the store id from plain preferences and the customer token from encrypted
 * preferences, then calls createCreditMemo. The view model's isLoading flag is set before the call
 * and cleared in both callbacks. A successful reply closes the activity with RESULT_OK.
 */
package app.seller.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.logging.ApiClient
import app.logging.ApiSubscriber
import com.indiahandmade.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreditMemoFormHandler(mContext : CreateCreditMemoActivity) {
    val creditMemoActivity: CreateCreditMemoActivity = mContext
    /**
     * The caller's adjustmentRefund is sent as its own argument after adjustmentFee, separate from
     * the form's adjustmentRefund. formResponseData and incrementId must be set before this runs,
     * or the !! reads throw.
     */
    fun onRefundClick(adjustmentRefund : Int) {
        creditMemoActivity.viewModel.isLoading = true
        val creditMemoData = creditMemoActivity.viewModel.formResponseData!!
        val incrementId = creditMemoActivity.viewModel.incrementId!!
        val mpApiDetails = ApiClient.getClient().create(MpApiDetails::class.java)
        val sharedPreferences: SharedPreferences = creditMemoActivity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
        // Falls back to "0" when the key is missing and when the stored value is null.
        val storeId = sharedPreferences.getString("storeId", "0") ?: "0"
        // MasterKeys.getOrCreate creates the AES-256-GCM master key in the Android Keystore on
        // first use and reuses it after that.
        val preferences: SharedPreferences = EncryptedSharedPreferences.create(
            "secureCustomerPreference",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            creditMemoActivity,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val customerToken =
            (preferences as EncryptedSharedPreferences).getString("customerToken", "")

        // Form booleans are sent as 1 or 0. The request runs on an io thread, and results come
        // back on the main thread because the callbacks touch toasts and the activity.
        val call = mpApiDetails.createCreditMemo(
            storeId,
            customerToken ?: "",
            incrementId,
            creditMemoData.itemsListObject,
            creditMemoData.creditMemoComment,
            creditMemoData.refundShipping,
            creditMemoData.adjustmentRefund,
            creditMemoData.adjustmentFee,
            adjustmentRefund,
            if (creditMemoData.isAppendComment) 1 else 0,
            if (creditMemoData.isVisibleInFrontend) 1 else 0,
            if (creditMemoData.isEmailCopyOfCreditMemo) 1 else 0,
            creditMemoData.invoiceId
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        call.subscribe(object: ApiSubscriber<BaseModel>(creditMemoActivity, false) {
            override fun onNext(t: BaseModel) {
                super.onNext(t)
                creditMemoActivity.viewModel.isLoading = false
                val message = t.message
                if (message.isNotEmpty()) {
                    // Cancelling the previous toast first keeps only one message on screen.
                    creditMemoActivity.mToast?.cancel()
                    creditMemoActivity.mToast = Toast.makeText(creditMemoActivity, message, Toast.LENGTH_LONG)
                    creditMemoActivity.mToast!!.show()
                }
                // Only a successful reply closes the screen, so after a failure the form stays
                // open with its data.
                if (t.success) {
                    creditMemoActivity.setResult(Activity.RESULT_OK, Intent())
                    creditMemoActivity.finish()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                creditMemoActivity.viewModel.isLoading = false
                val message = creditMemoActivity.getString(R.string.something_went_wrong)
                if (message.isNotEmpty()) {
                    creditMemoActivity.mToast?.cancel()
                    creditMemoActivity.mToast = Toast.makeText(creditMemoActivity, message, Toast.LENGTH_LONG)
                    creditMemoActivity.mToast!!.show()
                }
            }
        })
    }
}
