/*
 * Fetches one notification's data from the store by the notificationId extra and binds it into the
 * notification layout. A failed fetch always ends in the base class's retry dialog. A
 * success-false answer and a transport error each pass their own pair of retry and exit listeners.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.NotificationWebBinding
import app.listeners.NotificationCloseListener
import app.listeners.NotificationExitListener
import app.listeners.NotificationRetryListener
import app.listeners.OtherNotificationRetryListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A notification that opens no product or category (extra notificationId): its title and content from the store. */
class OtherNotificationActivity : BaseActivity() {
    lateinit var mContentViewBinding: NotificationWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_notification)
        // Loading starts only once the binding exists, because the success path writes into it.
        loadData()
    }

    fun loadData() {
        // A missing notificationId extra is sent as an empty id rather than null.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getOtherNotificationData(LocaleUtils.getStoreId(this), intent.getStringExtra("notificationId") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<OtherNotificationResponseModel>(this, false) {
                    override fun onNext(t: OtherNotificationResponseModel) {
                        super.onNext(t)
                        // Success binds the whole response; otherwise the store's own message is
                        // shown with retry and exit choices.
                        if (t.success) mContentViewBinding.setNotification(t)
                        else showRetryDialog(t.message, OtherNotificationRetryListener(this@OtherNotificationActivity), NotificationExitListener(this@OtherNotificationActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Network or HTTP errors become a readable message and use a different
                        // retry and close pair than the success-false case.
                        showRetryDialog(ErrorMessages.getErrorMessage(this@OtherNotificationActivity, e), NotificationRetryListener(this@OtherNotificationActivity), NotificationCloseListener(this@OtherNotificationActivity))
                    }
                })
    }
}
