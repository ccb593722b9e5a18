/*
 * Fetches the store's notification list when the sheet's view is created, and shows it in a
 * vertically scrolling list, or shows the empty layout when the list is empty or the request
 * fails. onCreateView inflates the binding, so it must run before onViewCreated. onViewCreated
 * raises the enabled flag, requests the list for the store id on an IO thread and handles the
 * answer on the main thread. Both outcomes lower the flag again, so it stays raised only while the
 * request is pending; an error also shows a long toast with the error's message.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.NotificationAdapter
import app.checkout.NotificationsViewModel
import app.databinding.NotificationsBindingBase
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.NotificationListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The store's notifications in a sheet; a notification opens its product, category or page. */
class NotificationBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Assigned in onCreateView; any use before that throws, since the property is lateinit.
     */
    lateinit var mContentViewBinding: NotificationsBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_bottom_sheet, container, false)
        mContentViewBinding.setViewModel(NotificationsViewModel(this))
        // Rows stack vertically; the adapter is set only once the answer arrives.
        mContentViewBinding.notificationListRv.layoutManager = LinearLayoutManager(requireContext())
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setEnabledFlag(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getNotificationList(LocaleUtils.getStoreId(requireContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<NotificationListResponseModel>(requireContext(), false) {
                    override fun onNext(t: NotificationListResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setEnabledFlag(false)
                        // An empty list shows the empty layout, and the adapter is still set, just
                        // with no rows.
                        mContentViewBinding.emptyLayout.visibility = if (t.notificationList.isEmpty()) View.VISIBLE else View.GONE
                        mContentViewBinding.notificationListRv.adapter = NotificationAdapter(requireContext(), t.notificationList)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setEnabledFlag(false)
                        // A failed request shows the same empty layout as an empty list, and the
                        // toast carries the error text.
                        mContentViewBinding.emptyLayout.visibility = View.VISIBLE
                        Toast.makeText(requireContext(), ErrorMessages.getErrorMessage(requireContext(), e), Toast.LENGTH_LONG).show()
                    }
                })
    }

    fun close() = dismiss()
}
