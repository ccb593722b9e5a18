/*
 * Shows a category's banners, its sub-categories and two horizontal product rows, all loaded from
 * the catalogId extra. refresh shows a loading state, fetches on an IO thread and handles the
 * result on the main thread. Success goes to showSubCategories, while a failed response or a
 * request error goes to showError, each with its own pair of listeners. showSubCategories binds
 * every list and restarts the banner auto-scroll held in pagerHolder, which onDestroy stops.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerPagerAdapter
import app.adapter.ProductTileAdapter
import app.adapter.SubCategoryAdapter
import app.checkout.CategoryClickListener
import app.databinding.SubCategoryBinding3
import app.listeners.SubCategoryAutoScrollTask
import app.listeners.SubCategoryExitListener
import app.listeners.SubCategoryFinishListener
import app.listeners.SubCategoryRefreshListener
import app.listeners.SubCategoryReloadListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.BannerTimer
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A category with children (extras catalogId, catalogTitle): its banners, its sub-categories and some of its products. */
class SubCategoryActivity : BaseActivity() {
    lateinit var mContentViewBinding: SubCategoryBinding3
    /**
     * Holds the running auto-scroll. It is null before data arrives and whenever there is at most
     * one banner.
     */
    private var pagerHolder: PagerHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // A missing catalogTitle extra leaves the toolbar title null.
        supportActionBar?.title = intent.getStringExtra("catalogTitle")
        initSupportActionBar()
        mContentViewBinding.setHandler(CategoryClickListener(this))
        refresh()
    }

    fun refresh() {
        mContentViewBinding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getSubCategoryData(intent.getStringExtra("catalogId") ?: "", LocaleUtils.getStoreId(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SubCategoryResponseModel>(this, false) {
                    override fun onNext(t: SubCategoryResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setLoading(false)
                        if (t.success) showSubCategories(t) else showError(t.message, SubCategoryReloadListener(this@SubCategoryActivity), SubCategoryExitListener(this@SubCategoryActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        showError(ErrorMessages.getErrorMessage(this@SubCategoryActivity, e), SubCategoryRefreshListener(this@SubCategoryActivity), SubCategoryFinishListener(this@SubCategoryActivity))
                    }
                })
    }

    /**
     * The dialog is not cancelable, so only retry or close dismisses it, and each call replaces
     * mCustomDialog.
     */
    private fun showError(message: String, retry: DialogInterface.OnClickListener, close: DialogInterface.OnClickListener) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.oops)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, retry)
                .setNegativeButton(R.string.close, close)
                .create()
        mCustomDialog?.show()
    }

    private fun showSubCategories(subCategories: SubCategoryResponseModel) {
        mContentViewBinding.setSubCategories(subCategories)
        mContentViewBinding.thirdList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.thirdList.adapter = SubCategoryAdapter(this, subCategories.subCategoriesList)
        // Layout managers and adapters are recreated on every successful refresh.
        mContentViewBinding.secondList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The binding's secondList shows the response's productList, while the binding's
        // productList shows hotSeller.
        mContentViewBinding.secondList.adapter = ProductTileAdapter(this, subCategories.productList)
        mContentViewBinding.productList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.productList.adapter = ProductTileAdapter(this, subCategories.hotSeller)
        // The old timer is stopped before the pager gets a new adapter, so a refresh never leaves
        // two timers moving one pager.
        pagerHolder?.stop()
        mContentViewBinding.bannerPager.adapter = BannerPagerAdapter(this, subCategories.bannerImage)
        mContentViewBinding.bannerIndicator.setupWithViewPager(mContentViewBinding.bannerPager, true)
        // Auto-scroll runs only with two or more banners. With zero or one banner, pagerHolder
        // becomes null and nothing scrolls.
        pagerHolder = if (subCategories.bannerImage.size > 1) PagerHolder(mContentViewBinding.bannerPager, subCategories.bannerImage.size) else null
    }

    override fun onDestroy() {
        // The timer is stopped before the activity is destroyed, so it does not outlive the pager
        // it moves.
        pagerHolder?.stop()
        super.onDestroy()
    }

    /** Moves the category's banners on by themselves; a drag skips the next move. */
    class PagerHolder(@JvmField val viewPager: ViewPager, @JvmField val pageCount: Int) {
        @JvmField
        var skipNextScroll = false
        /**
         * The first callback sets skipNextScroll. The second callback builds and runs a new
         * SubCategoryAutoScrollTask with this holder each time it is called.
         */
        private val timer = BannerTimer(viewPager, { skipNextScroll = true }) { SubCategoryAutoScrollTask(this).run() }

        fun stop() = timer.stop()
    }
}
