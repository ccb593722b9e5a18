/*
 * Fetches the marketplace landing page for the store and the screen width, binds it, and lists the
 * sellers of its first layout with SellerListAdapter. The binding's selected flag is set in
 * onCreate and cleared as soon as the call answers or fails. A refused answer goes to the
 * overridden onFailureResponse, which shows the server's message with one OK button. A failed call
 * shows a dialog that cannot be cancelled and offers try again or close. Both dialogs are kept in
 * mCustomDialog.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.adapters.SellerListAdapter
import app.databinding2.LandingPageBinding
import app.listeners2.MarketplaceLandingDismissListener
import app.listeners2.MarketplaceLandingNoopDismissListener
import app.listeners2.MarketplaceLandingRefreshDialogListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.LandingPageSection
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.landingpage.MarketplaceLandingPageData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The marketplace's landing page: the store's layout of it, its top sellers, and the way into the seller area. */
class MarketplaceLandingActivity : BaseActivity() {
    lateinit var mContentViewBinding: LandingPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace_landing)
        initSupportActionBar()
        mContentViewBinding.setSection(LandingPageSection(this))
        mContentViewBinding.setSelected(true)
        loadData()
    }

    override fun initSupportActionBar() {
        supportActionBar?.title = getString(R.string.marketplace)
        super.initSupportActionBar()
    }

    fun loadData() {
        // UiUtils.SCREEN_WIDTH is sent as it stands. In RxJava the place of subscribeOn in the
        // chain does not matter, so the request still runs on the io scheduler, and the earlier
        // observeOn still delivers its results on the main thread.
        ApiClient.getClient().create(MpApiDetails::class.java).getLandingPageData(LocaleUtils.getStoreId(this), UiUtils.SCREEN_WIDTH)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<MarketplaceLandingPageData>(this, true) {
                    override fun onNext(t: MarketplaceLandingPageData) {
                        super.onNext(t)
                        mContentViewBinding.setSelected(false)
                        if (t.success) {
                            mContentViewBinding.setLandingPageData(t)
                            // A missing layout1 or sellers list gives an empty list, so the
                            // adapter always gets a list.
                            mContentViewBinding.sectionList.adapter = SellerListAdapter(this@MarketplaceLandingActivity, t.layout1?.sellersData ?: listOf())
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setSelected(false)
                        // Not cancellable, so back and outside touches leave it open; only try
                        // again or close ends it.
                        mCustomDialog = AlertDialog.Builder(this@MarketplaceLandingActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops).setMessage(ErrorMessages.getErrorMessage(this@MarketplaceLandingActivity, e)).setCancelable(false)
                                .setPositiveButton(R.string.try_again, MarketplaceLandingRefreshDialogListener(this@MarketplaceLandingActivity))
                                .setNegativeButton(R.string.close, MarketplaceLandingDismissListener.INSTANCE).create()
                        mCustomDialog?.show()
                    }
                })
    }

    override fun onFailureResponse(response: Any) {
        // The cast assumes the landing page type, and any other response throws
        // ClassCastException. Unlike the error dialog, this one stays cancellable.
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(R.string.error)
                .setMessage((response as MarketplaceLandingPageData).message)
                .setPositiveButton(R.string.ok, MarketplaceLandingNoopDismissListener.INSTANCE).create()
        mCustomDialog?.show()
    }

    companion object {
        const val defaultValue = 0
    }
}
