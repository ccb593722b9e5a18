/*
 * Builds the home page from a HomePageDataModel. The model either arrives as JSON in the
 * "homePageData" extra or is fetched by callApi through SplashScreenActivity.requestHomePageData,
 * which also serves pull-to-refresh and the error dialog's retry. showHomePage is the one place
 * the page is drawn. Each time, it rebuilds the header from scratch: a top banner pager, then one
 * view per carousel in the order the answer lists them. It also records the product carousels'
 * adapters so that updateWishList can redraw them. The options menu opens the cart, the
 * notifications and the search view, whose voice and camera results come back through
 * onActivityResult.
 */
package com.lorvilia.mobikul.activities

import app.checkout.payment.CartFragment2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerAdapter
import app.adapter.FeaturedCategoryAdapter
import app.adapter.HomeBannerPagerAdapter
import app.adapter.ProductTileAdapter
import app.adapter.TopBannerPagerAdapter
import app.checkout.CarouselHandler
import app.checkout.HomePageListener
import app.checkout.payment.NotificationBottomSheetFragment
import app.databinding.CarouselBinding2
import app.databinding.CarouselBinding6
import app.databinding.CarouselBindingImpl
import app.databinding.CarouselItemBinding
import app.databinding.HomePageBinding
import app.listeners.AutoScrollTask
import app.listeners.HomeDismissListener
import app.listeners.HomeRefreshDialogListener
import app.listeners.HomeReloadTask
import app.logging.ApiSubscriber
import app.search.MaterialSearchView
import app.seller.fragments.SellerMenuFragment
import app.util.BannerTimer
import app.util.ErrorMessages
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.Carousel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The home page: the store's banners, featured categories and carousels. */
class HomeActivity : BaseActivity() {
    lateinit var mContentViewBinding: HomePageBinding
    lateinit var homePageDataModel: HomePageDataModel
    /**
     * The timer of the current top banner pager. It is null until a page with banners is drawn,
     * and it is stopped before each rebuild and on destroy.
     */
    private var autoScrollHolder: AutoScrollHolder? = null
    lateinit var mMaterialSearchView: MaterialSearchView
    /**
     * The adapters of the product carousels now in the header, emptied at each rebuild so stale
     * carousels are not redrawn.
     */
    private val productCarousels = ArrayList<ProductTileAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        setSupportActionBar(mContentViewBinding.toolbar)
        val drawerToggle = ActionBarDrawerToggle(this, mContentViewBinding.drawerLayout, mContentViewBinding.toolbar, R.string.open_menu, R.string.close_menu)
        mContentViewBinding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        UiUtils.UiHelper.applyActionBarColor(drawerToggle, this)
        mContentViewBinding.setHandler(HomePageListener(this))
        // Pull-to-refresh fetches again; both callbacks of callApi turn the spinner off.
        mContentViewBinding.swipeRefreshLayout.setOnRefreshListener { callApi() }
        mMaterialSearchView = MaterialSearchView(this)
        // The search view is laid over the whole root layout at full size.
        mContentViewBinding.rootLayout.addView(mMaterialSearchView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val homePageData = intent.getStringExtra("homePageData")
        // With no page handed over, the spinner shows and the page is fetched. A handed-over page
        // is drawn at once. Since isFreshHomePageData defaults to true, only an explicit false
        // brings the reload.
        if (homePageData == null) {
            mContentViewBinding.swipeRefreshLayout.isRefreshing = true
            callApi()
        } else {
            showHomePage(mObjectMapper.readValue(homePageData, HomePageDataModel::class.java))
            // a cached home page (the splash had no fresh one) is shown, then asked for again
            if (!intent.getBooleanExtra("isFreshHomePageData", true)) mContentViewBinding.swipeRefreshLayout.post(HomeReloadTask(this))
        }
    }

    fun callApi() {
        // The fetch runs on the io scheduler and its results arrive on the main thread, because
        // both callbacks touch views.
        SplashScreenActivity.requestHomePageData(this, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<HomePageDataModel>(this, false) {
                    override fun onNext(t: HomePageDataModel) {
                        super.onNext(t)
                        mContentViewBinding.swipeRefreshLayout.isRefreshing = false
                        // An answer with success false goes to onFailureResponse, and the page
                        // already shown stays.
                        if (t.success) showHomePage(t) else onFailureResponse(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.swipeRefreshLayout.isRefreshing = false
                        // The dialog is kept in mCustomDialog. "Try again" goes to
                        // HomeRefreshDialogListener and "Close" to HomeDismissListener.
                        mCustomDialog = AlertDialog.Builder(this@HomeActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(this@HomeActivity, e))
                                .setPositiveButton(R.string.try_again, HomeRefreshDialogListener(this@HomeActivity))
                                .setNegativeButton(R.string.close, HomeDismissListener.INSTANCE)
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    private fun showHomePage(homePageDataModel: HomePageDataModel) {
        // This property is lateinit, so reading it before the first showHomePage throws.
        this.homePageDataModel = homePageDataModel
        mContentViewBinding.setHomePageData(homePageDataModel)
        updateCartCount(homePageDataModel.cartCount)
        // the search view offers the store's categories, the seller's product form its websites
        getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit().putString("categoryData", mObjectMapper.writeValueAsString(homePageDataModel.categories))
                .putString("websiteData", mObjectMapper.writeValueAsString(homePageDataModel.websiteData)).apply()
        // The drawer's seller menu is replaced with a new fragment on every draw, refreshes
        // included.
        supportFragmentManager.beginTransaction().replace(R.id.drawer, SellerMenuFragment()).commit()
        // The order matters here. The old timer stops before its pager is removed. The header and
        // productCarousels are then emptied, so a refresh doesn't stack a second copy of every
        // carousel.
        autoScrollHolder?.stop()
        mContentViewBinding.headerLayout.removeAllViews()
        productCarousels.clear()
        val banners = homePageDataModel.bannerImages ?: ArrayList()
        // With no top banners there is no pager and no new timer, and autoScrollHolder keeps the
        // already stopped holder of an earlier draw.
        if (banners.isNotEmpty()) {
            val viewPager = pager(TopBannerPagerAdapter(this, banners))
            mContentViewBinding.headerLayout.addView(viewPager)
            autoScrollHolder = AutoScrollHolder(viewPager, banners.size)
        }
        // Featured categories are shown as a three-column grid with adapter mode 1; category
        // carousels use the same adapter with mode 2.
        mContentViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mContentViewBinding.recyclerView.adapter = FeaturedCategoryAdapter(this, homePageDataModel.featuredCategories ?: ArrayList(), 1)
        for (carousel in homePageDataModel.carouselList ?: ArrayList()) {
            // Each carousel is appended below the top banner pager in list order, and a type other
            // than these four is skipped.
            when (carousel.type) {
                "banner" -> bannerCarousel(carousel)
                "image" -> imageCarousel(carousel)
                "product" -> productCarousel(carousel)
                "category" -> categoryCarousel(carousel)
            }
        }
    }

    /** A banner carousel: its label over its banners in a list. */
    private fun bannerCarousel(carousel: Carousel) {
        // Each carousel view is inflated unattached (false) and added to the header by hand at the
        // end, which keeps the carousels in order.
        val carouselBinding = CarouselBindingImpl(DataBindingUtil.getDefaultComponent(), layoutInflater.inflate(R.layout.banner_carousel_layout, mContentViewBinding.headerLayout, false))
        carouselBinding.setCarousel(carousel)
        carouselBinding.setTabPosition(0)
        // The label is written straight into the carousel_label view.
        carouselBinding.root.findViewById<AppCompatTextView>(R.id.carousel_label).text = carousel.label
        carouselBinding.carouselRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        carouselBinding.carouselRv.adapter = BannerAdapter(this, carousel.banners ?: ArrayList())
        mContentViewBinding.headerLayout.addView(carouselBinding.root)
    }

    /** An image carousel: its title, image and colour over its banners in a pager. */
    private fun imageCarousel(carousel: Carousel) {
        val carouselBinding = CarouselItemBinding(DataBindingUtil.getDefaultComponent(), layoutInflater.inflate(R.layout.image_carousel_layout, mContentViewBinding.headerLayout, false))
        carouselBinding.setCarousel(carousel)
        carouselBinding.viewPager.adapter = HomeBannerPagerAdapter(this, carousel.banners ?: ArrayList())
        mContentViewBinding.headerLayout.addView(carouselBinding.root)
    }

    /** A product carousel: its title, image and colour, its tiles, and "view all" opening the carousel's catalog. */
    private fun productCarousel(carousel: Carousel) {
        val carouselBinding = CarouselBinding6(DataBindingUtil.getDefaultComponent(), layoutInflater.inflate(R.layout.product_carousel_layout, mContentViewBinding.headerLayout, false))
        carouselBinding.setCarousel(carousel)
        carouselBinding.setHandler(CarouselHandler(this))
        carouselBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter is recorded so updateWishList can redraw these tiles.
        carouselBinding.recyclerView.adapter = ProductTileAdapter(this, carousel.productList ?: ArrayList()).also { productCarousels.add(it) }
        mContentViewBinding.headerLayout.addView(carouselBinding.root)
    }

    /** A category carousel: its label over its categories in a row, each opening its catalog. */
    private fun categoryCarousel(carousel: Carousel) {
        val carouselBinding = DataBindingUtil.inflate<CarouselBinding2>(layoutInflater, R.layout.category_carousel_layout, mContentViewBinding.headerLayout, false)
        carouselBinding.setCarousel(carousel)
        carouselBinding.root.findViewById<AppCompatTextView>(R.id.carousel_label).text = carousel.label
        carouselBinding.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        carouselBinding.itemList.adapter = FeaturedCategoryAdapter(this, carousel.featuredCategories ?: ArrayList(), 2)
        mContentViewBinding.headerLayout.addView(carouselBinding.root)
    }

    private fun pager(adapter: PagerAdapter): ViewPager {
        val viewPager = ViewPager(this)
        viewPager.adapter = adapter
        // The pager is built in code, so it gets full width and the banner_height dimension as its
        // height.
        viewPager.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.banner_height))
        return viewPager
    }

    /** A tile's heart changed the wish list: the carousels show the products' wish-list state again. */
    fun updateWishList() {
        // Only the product carousel adapters of the page drawn last are redrawn.
        productCarousels.forEach { it.notifyDataSetChanged() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The count is read from customerPreference cartCount each time the menu is created: for
        // example, 3 gives the cart_x text filled with 3.
        val cartCount = getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("cartCount", 0)
        menu.add(Menu.NONE, R.id.cart, Menu.NONE, getString(R.string.cart_x, cartCount))
        // Only search is forced into the toolbar.
        menu.add(Menu.NONE, R.id.search, Menu.NONE, R.string.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(Menu.NONE, R.id.notifications, Menu.NONE, R.string.notifications)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            mMaterialSearchView.showSearch()
            return true
        }
        if (item.itemId == R.id.notifications) {
            NotificationBottomSheetFragment().show(supportFragmentManager, NotificationBottomSheetFragment::class.java.simpleName)
            return true
        }
        if (item.itemId == R.id.cart) {
            CartFragment2().show(supportFragmentManager, CartFragment2::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The search view's voice (1005) and camera (1006) searches come back with the words to search for. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data leaves the search as it is.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // The first of the recognizer's matches is used, which is its most likely one.
            1005 -> mMaterialSearchView.setQuery(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull(), true)
            // This is the label that CameraSearchActivity sends back under "searchHelper".
            1006 -> mMaterialSearchView.setQuery(data.getStringExtra("searchHelper"), true)
        }
    }

    override fun onBackPressed() {
        // Back closes an open search view first and only otherwise goes back as usual.
        if (mMaterialSearchView.searchOpen) mMaterialSearchView.hideSearch() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The banner timer is stopped so it doesn't keep paging a destroyed view.
        autoScrollHolder?.stop()
        super.onDestroy()
    }

    /** Moves the top banners on by themselves, one page every few seconds; a drag skips the next move. */
    class AutoScrollHolder(@JvmField val viewPager: ViewPager, @JvmField val pageCount: Int) {
        /**
         * Set to true by BannerTimer's second argument. AutoScrollTask gets this holder, and so
         * can read it.
         */
        @JvmField
        var skipNext = false
        /**
         * The last lambda runs one AutoScrollTask step on this holder each time the timer fires.
         */
        private val timer = BannerTimer(viewPager, { skipNext = true }) { AutoScrollTask(this).run() }

        fun stop() = timer.stop()
    }
}
