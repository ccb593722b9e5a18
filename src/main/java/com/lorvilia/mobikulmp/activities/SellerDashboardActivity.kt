/*
 * Loads the seller's dashboard when the activity is created and again whenever refresh is called,
 * then binds the response and fills four lists from it. refresh raises the binding's visible flag
 * and fetches on an io thread with the store id and customer token. On the main thread it lowers
 * the flag whatever the outcome. A successful reply goes to showDashboard, an unsuccessful one to
 * onFailureResponse, and a network error to a retry dialog. onFragmentDetached puts back the title
 * and the menu item when the orders fragment leaves.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.adapters.SellerOrderAdapter
import app.adapters.SellerReviewAdapter
import app.adapters.TopSellingProductAdapter
import app.databinding2.DashboardBinding
import app.listeners2.DashboardConfirmDialogListener
import app.listeners2.DashboardDismissListener
import app.listeners2.SellerDashboardDismissListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.SellerOrdersFragment
import app.seller.handlers.DashboardHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerDashboardData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The seller's dashboard: payouts and sales, top-selling products and categories, recent orders and reviews. */
class SellerDashboardActivity : BaseActivity(), SellerOrdersFragment.OnDetachInterface {
    lateinit var binding: DashboardBinding
    /**
     * Visible to Java callers as a plain field; while it is still null, onFragmentDetached leaves
     * the menu alone.
     */
    @JvmField
    var menuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard)
        supportActionBar?.title = getString(R.string.seller_dashboard)
        refresh()
    }

    fun refresh() {
        binding.setVisible(true)
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerDashboardData(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerDashboardData>(this, false) {
                    override fun onNext(t: SellerDashboardData) {
                        super.onNext(t)
                        binding.setVisible(false)
                        // A reply that arrives but reports failure is not bound; the failure is
                        // passed on with the dismiss listener.
                        if (t.success) showDashboard(t) else onFailureResponse(t, DashboardDismissListener.INSTANCE)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setVisible(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SellerDashboardActivity, e),
                                DashboardConfirmDialogListener(this@SellerDashboardActivity), SellerDashboardDismissListener.INSTANCE)
                    }
                })
    }

    private fun showDashboard(sellerDashboardData: SellerDashboardData) {
        binding.setDashboard(sellerDashboardData)
        binding.setHandler(DashboardHandler(this, sellerDashboardData))
        // Products and categories use the same adapter type, each with its own list from the
        // response.
        binding.bottomList.adapter = TopSellingProductAdapter(this, sellerDashboardData.topSellingProducts)
        binding.categoryList.adapter = TopSellingProductAdapter(this, sellerDashboardData.topSellingCategories)
        // Only the first three recent orders are shown, copied into a new list: ten orders give
        // three rows, and two orders give two.
        binding.topList.adapter = SellerOrderAdapter(this, ArrayList(sellerDashboardData.recentOrderList.take(3)))
        binding.listView.adapter = SellerReviewAdapter(this, sellerDashboardData.sellerReviewList)
    }

    /** The recent orders are gone: the dashboard's title and menu again. */
    override fun onFragmentDetached() {
        supportActionBar?.title = getString(R.string.seller_dashboard)
        menuItem?.isVisible = true
    }
}
