/*
 * Shows the list of sellers for the configured store and `storeName`. It requests the list from
 * the network and reads a locally cached copy of the same list. Both paths are keyed by
 * `mHashIdentifier`, which `fetchSellerList` computes and `loadSellerListFromCache` reads, so the
 * fetch must start first. A successful response or a non-blank cached JSON string goes through
 * `displaySellers`, which fills the binding and adapter. Failures end in a non-cancelable dialog
 * that offers a retry, a close or an exit listener, or in a fallback to the cache.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.util.ErrorMessages
import app.util.UiUtils
import com.lorvilia.mobikul.models.BaseModel
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.adapters.SellerListAdapter2
import app.listeners2.SellerListConfirmListener
import app.listeners2.SellerListDismissListener
import app.listeners2.SellerListExitListener
import app.listeners2.SellerListRefreshListener
import app.databinding2.SellerListBinding
import app.seller.handlers.SellerListPresenter
import com.lorvilia.mobikulmp.models.SellerListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class SellerListActivity : BaseActivity() {
    var storeName = ""
    lateinit var mContentViewBinding: SellerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_list)
        initSupportActionBar()
        // This must run before the cache read below, because it sets `mHashIdentifier`, which the
        // cache lookup depends on.
        fetchSellerList()
        // Shows the cached list, if any, while the request is running
        loadSellerListFromCache(null)
    }

    override fun initSupportActionBar() {
        supportActionBar?.title = getString(R.string.all_sellers)
        super.initSupportActionBar()
    }


    fun fetchSellerList() {
        mContentViewBinding.setLoading(true)
        // The key hashes "getSellerList" plus the store id plus `storeName`, so each store and
        // name pair gets its own cache entry and ETag. For example, store id "3" with an empty
        // name hashes "getSellerList3". A missing or null store id becomes "0".
        mHashIdentifier = UiUtils.UiHelper.sha256Hex("getSellerList" + (getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0") ?: "0") + storeName)
        // The stored ETag goes with the request, so the server can answer 304, which arrives in
        // `onError` rather than `onNext`.
        val eTag = mDataBaseHandler.getETag(mHashIdentifier)
        // The store id is read again here with the same "0" default as the hash, so the request
        // and the cache key describe the same store.
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerList(eTag, getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0") ?: "0", storeName, UiUtils.SCREEN_WIDTH, resources.displayMetrics.density)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerListResponseData>(this@SellerListActivity, true) {
                    override fun onNext(responseData: SellerListResponseData) {
                        super.onNext(responseData)
                        // Loading is cleared before branching, so the spinner stops whether the
                        // body reports success or failure.
                        mContentViewBinding.setLoading(false)
                        if (responseData.success) {
                            displaySellers(this@SellerListActivity, responseData)
                        } else
                            this@SellerListActivity.onFailureResponse(responseData)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        // A 304 (not modified) response falls back to the cached list
                        if (ErrorMessages.isNetworkAvailable(this@SellerListActivity) && !(e is HttpException && e.code() == 304)) {
                            // Online and not a 304 means a real request error, so a retry dialog
                            // is offered instead of cached data.
                            showAlertDialog(getString(R.string.oops), ErrorMessages.getErrorMessage(this@SellerListActivity, e), getString(R.string.try_again), SellerListRefreshListener(this@SellerListActivity), getString(R.string.close), SellerListDismissListener.INSTANCE)
                        } else {
                            // Offline or 304 falls back to the cache. Passing `e` lets an empty
                            // cache still report the error.
                            loadSellerListFromCache(e)
                        }
                    }

                })
    }

    override fun onFailureResponse(response: Any) {
        // The response is cast to `BaseModel` for its message. There is no second button, so OK is
        // the only way out.
        showAlertDialog(getString(R.string.error), (response as BaseModel).message, getString(R.string.ok), SellerListExitListener(this), null, null)
    }

    companion object {
        const val defaultValue = 0
        /**
         * Binds the response and a new presenter. It then either installs an adapter for a
         * non-empty list or shows a snackbar that stays until dismissed.
         */
        private fun displaySellers(activity: SellerListActivity, responseData: SellerListResponseData?) {
            activity.mContentViewBinding.setData(responseData)
            activity.mContentViewBinding.setPresenter(SellerListPresenter(activity))
            if (responseData?.sellerList!!.isNotEmpty())
                activity.mContentViewBinding.recyclerView.adapter = SellerListAdapter2(activity, responseData!!.sellerList)
            else
                Snackbar.make(activity.mContentViewBinding.coordinatorLayout, activity.getString(R.string.no_seller_available), Snackbar.LENGTH_INDEFINITE).show()

        }

    }


    /**
     * With `throwable` null, as on the call from `onCreate`, an empty cache shows nothing. With an
     * error passed, an empty cache shows a retry dialog using the confirm listener.
     */
    fun loadSellerListFromCache(throwable: Throwable?) {
        mDataBaseHandler.getCachedResponse(mHashIdentifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<String> {
                    override fun onNext(response: String) {
                        // A blank string, whether empty or only whitespace, counts as having no
                        // cached list.
                        if (!response.isBlank()) displaySellers(this@SellerListActivity, jsonConverter.fromJson(response, SellerListResponseData::class.java))
                        else if (throwable != null) {
                            showAlertDialog(getString(R.string.oops), ErrorMessages.getErrorMessage(this@SellerListActivity, throwable), getString(R.string.try_again), SellerListConfirmListener(this@SellerListActivity), getString(R.string.close), SellerListDismissListener.INSTANCE)
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        // The subscription is added to the shared composite, so it is disposed
                        // along with the activity's other subscriptions.
                        mCompositeDisposable.add(disposable)
                    }

                    override fun onComplete() {
                    }

                    // Cache read errors are swallowed, so the screen shows only what the network
                    // path produces.
                    override fun onError(e: Throwable) {

                    }
                })
    }

    // Does nothing while another custom dialog is showing; without a positive text an OK button that dismisses is used
    private fun showAlertDialog(title: String?, message: String?, positiveButtonText: String?, positiveButtonListener: DialogInterface.OnClickListener?, negativeButtonText: String?, negativeButtonListener: DialogInterface.OnClickListener?) {
        // If either the title or the message is null, no dialog is built at all.
        if (title != null && message != null) {
            if (mCustomDialog != null && mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // The dialog can't be cancelled, so the user has to choose one of its buttons.
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveButtonListener)
            } else {
                builder.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            }
            if (negativeButtonText != null) {
                builder.setNegativeButton(negativeButtonText, negativeButtonListener)
            }
            // Storing the dialog here is what lets the check above skip new dialogs while this one
            // is showing.
            mCustomDialog = builder.create()
            mCustomDialog?.show()
        }
    }

}
