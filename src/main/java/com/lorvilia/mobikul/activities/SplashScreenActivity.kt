/*
 * Launch screen that fetches the store's home page, falls back to the cached response, and passes
 * the data to the next screen. callApi sends the request built by requestHomePageData, which also
 * sets the activity's mHashIdentifier, the key loadFromCache later reads. A successful response
 * goes to onHomePageDataLoaded, a response with success false goes to onFailureResponse, and a
 * request error goes to loadFromCache. isFreshHomePageData records whether the data came from the
 * network or from the cache and travels with it as an extra.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.SelectionBinding
import app.listeners.HomePageParseTask
import app.listeners.SplashDismissListener
import app.listeners.SplashExitListener
import app.listeners.SplashFinishAffinityListener
import app.listeners.SplashOkClickListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.Executors

/** The launcher: loads the home page of the store (or its cached copy), then opens on-boarding or the home page. */
class SplashScreenActivity : BaseActivity() {
    lateinit var mContentViewBinding: SelectionBinding
    /**
     * True for a network response and false once the cached copy is parsed instead. It is read
     * when the next screen's intent is built.
     */
    private var isFreshHomePageData = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        // Selected stays true while loading, and each error dialog sets it to false before
        // showing.
        mContentViewBinding.setSelected(true)
        callApi()
    }

    fun callApi() {
        // With withETag true, the stored ETag is sent so the store can answer 304 for an unchanged
        // home page, which loadFromCache accepts as a reason to use the cache.
        requestHomePageData(this, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<HomePageDataModel>(this, false) {
                    override fun onNext(t: HomePageDataModel) {
                        super.onNext(t)
                        if (t.success) {
                            isFreshHomePageData = true
                            onHomePageDataLoaded(t)
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadFromCache(e)
                    }
                })
    }

    // Without the network, or when the store answers "not modified", the cached home page is shown
    private fun loadFromCache(error: Throwable) {
        // mHashIdentifier was set by requestHomePageData during callApi, so the cache is read
        // under the same key the request used.
        mCompositeDisposable.add(mDataBaseHandler.getCachedResponse(mHashIdentifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    if (response.isNotBlank() && (!ErrorMessages.isNetworkAvailable(this) || (error is HttpException && error.code() == 304))) {
                        // The flag is set before parsing starts, because the parsed data reaches
                        // onHomePageDataLoaded, which reads it.
                        isFreshHomePageData = false
                        // Parsing runs on its own single-thread executor. onHomePageDataLoaded
                        // wraps its work in runOnUiThread, so it can be called from that thread.
                        Executors.newSingleThreadExecutor().execute(HomePageParseTask(response, this))
                    } else {
                        mContentViewBinding.setSelected(false)
                        // The dialog is not cancelable, so the customer has to choose between try
                        // again and close.
                        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(this, error))
                                .setCancelable(false)
                                .setPositiveButton(R.string.try_again, SplashOkClickListener(this))
                                .setNegativeButton(R.string.close, SplashExitListener(this))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    /**
     * The response is cast to HomePageDataModel, so any other type throws. Unlike the
     * cache-failure dialog, this one can be cancelled and has a dismiss listener.
     */
    override fun onFailureResponse(response: Any) {
        mContentViewBinding.setSelected(false)
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.error)
                .setMessage((response as HomePageDataModel).message)
                .setPositiveButton(R.string.ok, SplashFinishAffinityListener(this))
                .setOnDismissListener(SplashDismissListener(this))
                .create()
        mCustomDialog?.show()
    }

    fun onHomePageDataLoaded(homePageDataModel: HomePageDataModel) {
        runOnUiThread {
            // The flag defaults to true, so on-boarding opens when it was never stored.
            val showOnBoarding = getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getBoolean("showOnBoardVersion", true)
            val intent = Intent(this, if (showOnBoarding) OnBoardingActivity::class.java else HomeActivity::class.java)
            // The model goes to the next screen as a JSON string written by mObjectMapper.
            intent.putExtra("homePageData", mObjectMapper.writeValueAsString(homePageDataModel))
            intent.putExtra("isFreshHomePageData", isFreshHomePageData)
            startActivity(intent)
            // finish removes the splash screen, so Back does not return to it.
            finish()
        }
    }

    companion object {
        /** The store's home page for the customer's website, store and currency; the request keys the response cache. */
        fun requestHomePageData(activity: BaseActivity, withETag: Boolean): Observable<HomePageDataModel> {
            val preferences = activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
            // Missing preferences fall back to website "1", store "0" and an empty currency.
            val websiteId = preferences.getString("websiteId", "1") ?: "1"
            val storeId = preferences.getString("storeId", "0") ?: "0"
            val currency = preferences.getString("currencyCode", "") ?: ""
            // The key is the SHA-256 hex of the method name plus these three values, so each
            // website, store and currency combination has its own cached response and ETag. For
            // example, website 1, store 0 and no currency hash "getHomePageData10".
            activity.mHashIdentifier = UiUtils.UiHelper.sha256Hex("getHomePageData$websiteId$storeId$currency")
            // Without an ETag, an empty string is sent in its place.
            val eTag = if (withETag) mDataBaseHandler.getETag(activity.mHashIdentifier) else ""
            return ApiClient.getClient().create(ApiDetails::class.java).getHomePageData(eTag, websiteId, storeId, currency, LocaleUtils.getCustomerToken(activity), LocaleUtils.getQuoteId(activity))
        }
    }
}
