/*
 * Deletes a seller's product on the server and keeps the product list screen in step with the
 * result. deleteProduct reads the store id from plain preferences and the customer token from
 * encrypted preferences. It sends the request on an IO thread and handles the reply on the main
 * thread. On success it removes the row, lowers the shown total by one and schedules a refresh one
 * second later. A failed reply shows an error dialog, and an exception offers a retry dialog
 * unless the device is offline or the reply was 304.
 */
package app.seller.handlers

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper

import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import com.lorvilia.mobikulmp.network.MpApiDetails

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import retrofit2.HttpException

class ProductDeleteTask(val context: Context) {
    var retryCount = 0
    var totalCount = 0

    /**
     * The context must be a SellerProductsListActivity; this cast smart-casts the val, so later
     * lines use its binding and adapter directly.
     */
    fun deleteProduct(productId: Int, position: Int) {
        (context as SellerProductsListActivity).binding.setExpanded(true)
        val service = ApiClient.getClient().create(MpApiDetails::class.java) as MpApiDetails
        // A missing key yields "0", and the elvis below also maps a null result to "0".
        val storeId = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0")
        // Opens the encrypted preference file with the shared AES256-GCM master key, which is
        // created on first use.
        val preferences = EncryptedSharedPreferences.create(
                "secureCustomerPreference",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        // A missing token becomes an empty string, and that empty string is still sent.
        val customerToken = preferences.getString("customerToken", "")
        // Subscription runs on the io scheduler, while results arrive on the main thread, which
        // the list and dialog updates need.
        service.deleteProduct(
                storeId ?: "0",
                customerToken ?: "",
                productId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : ApiSubscriber<BaseModel>(context, true) {
            override fun onNext(model: BaseModel) {
                super.onNext(model)
                context.binding.setExpanded(false)

                if (model.success) {
                    val message = model.message
                    if (message.isNotEmpty()) {
                        val activity = context as BaseActivity
                        activity.mToast?.cancel()
                        AlertDialogHelper.showToast(context, message, Toast.LENGTH_LONG, activity)
                    }
                    // position must still match the row's index in mProductsList;
                    // notifyItemRemoved updates only that row.
                    context.adapter.apply {
                        mProductsList.removeAt(position)
                        notifyItemRemoved(position)
                    }
                    // For example, a total of 12 becomes 11, so the count matches the list after
                    // the removal.
                    context.binding.mProductData.totalCount =
                            context.binding.mProductData.totalCount - 1
                    // Posts a SellerRefreshRunnable holding this task to the main looper, to run
                    // after 1000 ms.
                    Handler(Looper.getMainLooper()).postDelayed(SellerRefreshRunnable(this@ProductDeleteTask), 1000L)
                } else {
                    val activity = context as BaseActivity
                    val title = context.getString(R.string.error)
                    val message = model.message
                    val positiveText = context.getString(R.string.ok)
                    val positiveListener = CloseDialogListener.INSTANCE
                    if (title != null && message != null) {
                        // A dialog is built only when the activity has no custom dialog or it is
                        // not showing, so a second error does not stack another dialog.
                        if (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity)) {
                            val mDialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                            mDialogBuilder.setTitle(title)
                            mDialogBuilder.setMessage(message)
                            mDialogBuilder.setCancelable(false)
                            if (positiveText != null) {
                                mDialogBuilder.setPositiveButton(positiveText, positiveListener)
                            } else {
                                mDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                            }
                            val mDialog: Dialog? = AlertDialogHelper.createCustomDialog(mDialogBuilder, activity)
                            mDialog?.show()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // No dialog appears when offline or on HTTP 304; super.onError has already run in
                // both cases.
                if (!ErrorMessages.isNetworkAvailable(context) || (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED))
                    return
                val activity = context as BaseActivity
                val title = context.getString(R.string.oops)
                val message = ErrorMessages.getErrorMessage(context, e)
                val positiveText = context.getString(R.string.try_again)
                // The Try again button hands this task to RetryActionListener2.
                val positiveListener = RetryActionListener2(this@ProductDeleteTask)
                val negativeText = context.getString(R.string.close)
                val negativeListener = OkDialogListener.INSTANCE
                if (title != null && message != null) {
                    if (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity)) {
                        val mDialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        mDialogBuilder.setTitle(title)
                        mDialogBuilder.setMessage(message)
                        mDialogBuilder.setCancelable(false)
                        if (positiveText != null) {
                            mDialogBuilder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            mDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (negativeText != null) {
                            // This replaces any negative button set in the else branch above, so
                            // Close wins whenever its text exists.
                            mDialogBuilder.setNegativeButton(negativeText, negativeListener)
                        }
                        val mDialog: Dialog? = AlertDialogHelper.createCustomDialog(mDialogBuilder, activity)
                        mDialog?.show()
                    }
                }
            }
        })
    }
}
