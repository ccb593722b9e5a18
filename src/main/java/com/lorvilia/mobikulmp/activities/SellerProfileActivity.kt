/*
 * Shows a seller's public profile for the sellerId and sellerTitle extras. refresh fetches the
 * profile with the store id and the screen width, binds it, and only then attaches the three-page
 * pager and links the tabs to it. The verified flag is raised for the request and lowered on
 * either outcome. A failed reply and a network error each open a non-cancellable dialog whose
 * buttons try again or close, each through its own listeners. onMapReady geocodes the bound
 * location off the main thread and marks it on the map.
 */
package com.lorvilia.mobikulmp.activities

import android.location.Geocoder
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding2.SellerProfileBinding2
import app.listeners2.ProfileContentRefreshListener
import app.listeners2.ProfileFinishListener
import app.listeners2.ProfileReloadListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.SellerProfilePageFragment
import app.seller.handlers.SellerProfileHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerProfileData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A seller's profile as the app opens it (extras sellerId, sellerTitle): the shop's header, its social accounts, the
 * report action, and the about, recent products and policies pages.
 */
class SellerProfileActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var mContentViewBinding: SellerProfileBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile)
        setSupportActionBar(mContentViewBinding.toolbar)
        initSupportActionBar()
        // A missing sellerId extra is read as 0, here, in refresh and for every page.
        mContentViewBinding.setHandler(SellerProfileHandler(this, intent.getIntExtra("sellerId", 0)))
        refresh()
    }

    override fun initSupportActionBar() {
        // The title is set before the base setup runs; it is null when the intent has no
        // sellerTitle.
        supportActionBar?.title = intent.getStringExtra("sellerTitle")
        super.initSupportActionBar()
    }

    fun refresh() {
        mContentViewBinding.setVerified(true)
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerProfile(LocaleUtils.getStoreId(this), intent.getIntExtra("sellerId", 0), UiUtils.SCREEN_WIDTH)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<SellerProfileData>(this, true) {
                    override fun onNext(t: SellerProfileData) {
                        super.onNext(t)
                        mContentViewBinding.setVerified(false)
                        if (t.success) {
                            mContentViewBinding.setProfileData(t)
                            // The pager exists only after a successful reply, so there are no
                            // pages or tabs while loading or after a failure; each success
                            // attaches a new adapter.
                            mContentViewBinding.viewPager.adapter = ProfilePagerAdapter()
                            mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setVerified(false)
                        // Stored in mCustomDialog, the same field that the failure dialog uses.
                        mCustomDialog = AlertDialog.Builder(this@SellerProfileActivity, R.style.AlertDialogTheme).setCancelable(false)
                                .setTitle(R.string.oops).setMessage(ErrorMessages.getErrorMessage(this@SellerProfileActivity, e))
                                .setPositiveButton(R.string.try_again, ProfileContentRefreshListener(this@SellerProfileActivity))
                                .setNegativeButton(R.string.close, ProfileFinishListener(this@SellerProfileActivity)).create()
                        mCustomDialog?.show()
                    }
                })
    }

    override fun onFailureResponse(response: Any) {
        // The reply is cast to SellerProfileData for its message; refresh passes its failed
        // profile reply here.
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setCancelable(false)
                .setTitle(R.string.error).setMessage((response as SellerProfileData).message)
                .setPositiveButton(R.string.try_again, ProfileReloadListener(this))
                .setNegativeButton(R.string.close, ProfileFinishListener(this)).create()
        mCustomDialog?.show()
    }

    /** The map the seller's location opens shows where the seller is. */
    @Suppress("DEPRECATION")
    override fun onMapReady(googleMap: GoogleMap) {
        // With no profile bound yet, or no location in it, the map is left unmarked.
        val location = mContentViewBinding.mProfileData?.location ?: return
        // Geocoding blocks, so it runs on an io thread. A null or empty result makes the Maybe
        // complete without an address, and the success callback does not run.
        Maybe.fromCallable { Geocoder(this).getFromLocationName(location, 1)?.firstOrNull() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ address ->
                    if (address != null) {
                        val position = LatLng(address.latitude, address.longitude)
                        googleMap.addMarker(MarkerOptions().position(position).title(mContentViewBinding.mProfileData?.shopTitle))
                        // The camera centres on the first match at zoom 12; a geocoding error
                        // reaches the empty error handler and leaves the map unmarked.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12f))
                    }
                }, { })
    }

    /** The profile's pages: about the store, its recent products, its policies. */
    @Suppress("DEPRECATION")
    inner class ProfilePagerAdapter : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The order of the titles is the order of the pages: position 0 is about, 1 is recent
         * products and 2 is policies, and getCount is 3.
         */
        private val titles = intArrayOf(R.string.about_store, R.string.recently_added_products, R.string.store_policies)

        override fun getCount() = titles.size

        /**
         * Each position gets a new page fragment for the same seller. FragmentPagerAdapter asks
         * for one only when it does not already hold a fragment for that position.
         */
        override fun getItem(position: Int): Fragment = SellerProfilePageFragment.newInstance(position, intent.getIntExtra("sellerId", 0), intent.getStringExtra("sellerTitle"))

        override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
    }
}
