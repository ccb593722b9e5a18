/*
 * Shows a category's, search's or carousel's products page by page in a list or two-column grid,
 * with an optional banner slider above them. loadData sends the current page, the sort and the
 * filters, then advances pageNumber. The scroll listener calls loadData again when the last row
 * shows and more products remain. showProducts either replaces the list and banners or appends a
 * page, and then updates hasMore against totalCount. A refused answer, or a failed call, opens a
 * non-cancelable retry dialog whose close button uses CatalogFinishListener.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerPagerAdapter
import app.adapter.CatalogProductAdapter
import app.checkout.CatalogHolder
import app.databinding.CatalogProductsBinding
import app.listeners.CatalogBannerAutoScrollRunnable
import app.listeners.CatalogCountDecrementListener
import app.listeners.CatalogDecrementRefreshListener
import app.listeners.CatalogFinishListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.BannerTimer
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.PreferenceHelper
import com.indiahandmade.R
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

/** The products of a category, a search or a carousel (extras catalogType, catalogId, catalogTitle), page by page. */
class CatalogActivity : BaseActivity() {
    lateinit var contentViewBinding: CatalogProductsBinding
    /** The page the next load asks for. */
    @JvmField
    var pageNumber = 1
    /** The sort: the attribute's code and the direction. */
    var sortData = JSONArray()
    /** The filters: each an attribute's code, the value and its label. */
    @JvmField
    var appliedFilters = JSONArray()
    /**
     * Null when no slider runs: before the first page arrives, or when the category has one banner
     * or none.
     */
    private var bannerSlider: BannerSlider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog)
        setSupportActionBar(contentViewBinding.toolbar)
        supportActionBar?.title = intent.getStringExtra("catalogTitle")
        initSupportActionBar()
        contentViewBinding.setHandler(CatalogHolder(this))
        // Catalog view type 2 gives a two-column grid, and any other value gives a single-column
        // list.
        contentViewBinding.productsRv.layoutManager = if (PreferenceHelper.getCatalogViewType(this) == 2) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        contentViewBinding.productsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast works for both managers because GridLayoutManager extends
                // LinearLayoutManager.
                val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Loads only on downward scrolls, only when hasMore is true and no load is
                // running, and only once the last adapter item is visible. Comparing with == true
                // also treats a null flag as false.
                if (dy > 0 && contentViewBinding.hasMore == true && contentViewBinding.isLoading != true && lastVisible == recyclerView.adapter!!.itemCount - 1) loadData()
            }
        })
        loadData()
    }

    /** Asks for page pageNumber and moves pageNumber on to the next page; a retry moves it back first. */
    fun loadData() {
        contentViewBinding.setIsLoading(true)
        // When catalogType is missing the type falls back to "sellerProducts". When catalogId is
        // missing the id falls back to the sellerId int extra as text, which is "0" if that is
        // also missing.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getCatalogProductData(intent.getStringExtra("catalogType") ?: "sellerProducts", intent.getStringExtra("catalogId") ?: intent.getIntExtra("sellerId", 0).toString(), LocaleUtils.getStoreId(this),
                        if (LocaleUtils.isLoggedIn(this)) LocaleUtils.getCustomerToken(this) else "", pageNumber++, sortData.toString(), appliedFilters.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CatalogProductsResponseModel>(this, false) {
                    override fun onNext(t: CatalogProductsResponseModel) {
                        super.onNext(t)
                        contentViewBinding.setIsLoading(false)
                        if (t.success) showProducts(t) else showError(t.message, CatalogCountDecrementListener(this@CatalogActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.setIsLoading(false)
                        showError(ErrorMessages.getErrorMessage(this@CatalogActivity, e), CatalogDecrementRefreshListener(this@CatalogActivity))
                    }
                })
    }

    private fun showError(message: String, retry: android.content.DialogInterface.OnClickListener) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.oops)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, retry)
                .setNegativeButton(R.string.close, CatalogFinishListener(this))
                .create()
        mCustomDialog?.show()
    }

    private fun showProducts(page: CatalogProductsResponseModel) {
        val products = contentViewBinding.products
        // pageNumber is 2 only right after page 1 was requested. In that case, or when nothing is
        // bound yet, the page replaces the list and the banners are reset.
        if (pageNumber == 2 || products == null) {
            contentViewBinding.setProducts(page)
            contentViewBinding.productsRv.adapter = CatalogProductAdapter(this, page.productList)
            showBanners(page.bannerImage)
        } else {
            products.productList.addAll(page.productList)
            // After addAll the list already holds the new rows. For example, 20 earlier products
            // plus a 20-product page give size 40, so the insert starts at 40 minus 20, which is
            // 20, and covers 20 rows.
            contentViewBinding.productsRv.adapter!!.notifyItemRangeInserted(products.productList.size - page.productList.size, page.productList.size)
        }
        // For example, 40 products shown against a totalCount of 45 keeps hasMore true. Reaching
        // 45 turns it off, which stops the scroll listener from loading.
        contentViewBinding.setHasMore(contentViewBinding.products!!.productList.size < page.totalCount)
    }

    private fun showBanners(banners: ArrayList<BannerImage>) {
        // Stops any earlier slider before the adapter changes, so only one timer moves the pager.
        bannerSlider?.stop()
        contentViewBinding.bannerViewPager.adapter = BannerPagerAdapter(this, banners)
        contentViewBinding.bannerTabLayout.setupWithViewPager(contentViewBinding.bannerViewPager, true)
        // Auto-scrolling is only set up when there is more than one banner.
        bannerSlider = if (banners.size > 1) BannerSlider(contentViewBinding.bannerViewPager, banners.size) else null
    }

    override fun onDestroy() {
        // Stops the banner timer before the activity is destroyed.
        bannerSlider?.stop()
        super.onDestroy()
    }

    /** Moves the category's banners on by themselves, one page every few seconds; a drag skips the next move. */
    class BannerSlider(@JvmField val viewPager: ViewPager, @JvmField val pageCount: Int) {
        @JvmField
        var skipNextScroll = false
        /**
         * The first lambda sets skipNextScroll when the timer reports a drag. The second runs one
         * auto-scroll step with this slider.
         */
        private val timer = BannerTimer(viewPager, { skipNextScroll = true }) { CatalogBannerAutoScrollRunnable(this).run() }

        fun stop() = timer.stop()
    }
}
