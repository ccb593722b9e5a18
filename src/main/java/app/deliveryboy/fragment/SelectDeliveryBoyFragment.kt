/*
 * Runs a bottom sheet that lists a seller's delivery boys, fetched page by page from the
 * marketplace API. onViewCreated requests the first page, and PaginationScrollListener calls
 * loadDeliveryBoyList again for later pages. The page counter and the binding's loading flag are
 * shared state. Each request raises the flag and advances the page. DeliveryBoyListObserver then
 * clears the flag and either builds the adapter or appends to the list. Failures open a single
 * non-cancelable dialog held by the host activity.
 */
package app.deliveryboy.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.checkout.payment.BaseBottomSheetFragment
import app.databinding2.DeliveryBoyBindingBase
import app.deliveryboy.adapter.DeliveryBoyAdapter
import app.deliveryboy.observer.FragmentHolder
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyList
import com.lorvilia.mobikulmp.deliveryboy.models.GetDeliveryBoyListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectDeliveryBoyFragment : BaseBottomSheetFragment() {

    /**
     * Next page number to request. It is advanced when each request is built, so it already reads
     * 2 while the first response is handled.
     */
    private var page = 1
    /**
     * Public because PaginationScrollListener reads the loading flag and the loaded data from it.
     * It must be set in onCreateView before any load.
     */
    lateinit var mContentViewBinding: DeliveryBoyBindingBase
    var listener: OnDeliveryBoySelectedListener? = null
    private var sellerId: String? = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_select_delivery_boy, container, false)
        mContentViewBinding.deliveryBoyItem = FragmentHolder(this@SelectDeliveryBoyFragment)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the sheet was opened without arguments. A missing sellerId key leaves the
        // value null.
        sellerId = requireArguments().getString("sellerId")
        loadDeliveryBoyList()
    }

    interface OnDeliveryBoySelectedListener {
        fun onDeliveryBoySelected(deliveryBoyList: DeliveryBoyList)
    }

    fun loadDeliveryBoyList() {
        // Raised before the call so the scroll listener does not start a second request. Both
        // observer callbacks lower it again.
        mContentViewBinding.loading = true
        // The store id comes from plain preferences and the customer email from encrypted
        // preferences. page++ sends the current page and keeps the next one, so the first call
        // sends 1 and leaves page at 2. Work runs on the io scheduler, and results arrive on the
        // main thread where the observer touches views.
        ApiClient.getClient().create(MpApiDetails::class.java).getDeliveryBoyList(
            requireContext().getSharedPreferences(
                "configurationPreference",
                Context.MODE_PRIVATE
            ).getString("storeId", "0")
                ?: "0",
            EncryptedSharedPreferences.create(
                "secureCustomerPreference",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                requireContext(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).getString("customerEmail", "") ?: "",
            UiUtils.DENSITY,
            page++,
            "assignment", sellerId, 1, null
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                DeliveryBoyListObserver(
                    this@SelectDeliveryBoyFragment,
                    requireContext()
                )
            )
    }

    /**
     * Handles one page response. It uses the fragment's already-advanced page counter to tell the
     * first page from later ones.
     */
    class DeliveryBoyListObserver(
        val fragment: SelectDeliveryBoyFragment,
        context: Context
    ) : ApiSubscriber<GetDeliveryBoyListResponseData>(context, false) {
        override fun onNext(getDeliveryBoyListResponseData: GetDeliveryBoyListResponseData) {
            super.onNext(getDeliveryBoyListResponseData)
            fragment.mContentViewBinding.loading = false
            if (getDeliveryBoyListResponseData.success) {
                // page == 2 means this is the response to the first request, for page 1. Any
                // larger value means a later page, which is appended instead.
                if (fragment.page == 2) {
                    fragment.mContentViewBinding.deliveryBoyData = getDeliveryBoyListResponseData
                    // An absent or empty first page shows the empty layout and creates no adapter
                    // or scroll listener, so no more pages are ever requested.
                    if (getDeliveryBoyListResponseData.deliveryboyList == null || getDeliveryBoyListResponseData.deliveryboyList?.isEmpty()!!) {
                        fragment.mContentViewBinding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        fragment.mContentViewBinding.emptyLayout.visibility = View.GONE

                        // The adapter gets the response's own list, which later pages extend in
                        // place, plus the preselected id from the arguments.
                        fragment.mContentViewBinding.deliveryBoyRv.adapter =
                            fragment.mContentViewBinding.deliveryBoyData!!.deliveryboyList?.let {
                                DeliveryBoyAdapter(
                                    fragment, it,
                                    fragment.requireArguments().getString("deliveryBoyID")
                                )
                            }
                        // Added only once, with the first page, so later responses do not stack
                        // duplicate listeners.
                        fragment.mContentViewBinding.deliveryBoyRv.addOnScrollListener(
                            PaginationScrollListener(
                                fragment
                            )
                        )
                    }
                } else {
                    // Appends to the list the adapter already holds, then redraws all rows. This
                    // branch needs the first page to have set deliveryBoyData and the adapter.
                    getDeliveryBoyListResponseData.deliveryboyList?.let {
                        fragment.mContentViewBinding.deliveryBoyData!!.deliveryboyList?.addAll(
                            it
                        )
                    }
                    fragment.mContentViewBinding.deliveryBoyRv.adapter!!.notifyDataSetChanged()
                }
            } else {
                // The host activity must be a BaseActivity. Its mCustomDialog field holds the
                // shown dialog, so a second error cannot open over it.
                val activity = fragment.activity as BaseActivity
                val title: String? = fragment.getString(R.string.error)
                val message = getDeliveryBoyListResponseData.message
                val positiveButtonText: String? = fragment.getString(R.string.ok)
                val positiveButtonListener = ConditionalPopListener(
                    fragment
                )
                // Only one dialog is shown at a time
                if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
                    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                    if (positiveButtonText != null) {
                        builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                    } else {
                        builder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                    }
                    activity.mCustomDialog = builder.create()
                    activity.mCustomDialog?.show()
                }
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // Undoes the advance made when the request was built, so a retry asks for the same
            // page again. For example, a failed page 1 leaves page at 1.
            fragment.page--
            fragment.mContentViewBinding.loading = false
            val activity = fragment.activity as BaseActivity
            val title: String? = fragment.getString(R.string.error)
            val message = ErrorMessages.getErrorMessage(fragment.requireContext(), e)
            val positiveButtonText: String? = fragment.getString(R.string.try_again)
            // The dialog offers a retry through DismissAndRefreshListener and a dismissal through
            // PopBackStackListener. setCancelable(false) stops back presses and outside taps from
            // closing it without a choice.
            val positiveButtonListener = DismissAndRefreshListener(
                fragment
            )
            val negativeButtonText: String? = fragment.getString(R.string.dismiss)
            val negativeButtonListener = PopBackStackListener(
                fragment
            )
            // Only one dialog is shown at a time
            if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                }
                if (negativeButtonText != null) {
                    builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                }
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }

    }

    /** The sheet's close icon. */
    fun onIconClicked() = dismiss()
}
