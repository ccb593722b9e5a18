/*
 * Shows one seller order, fetched by the incrementId extra, and reloads it from the retry dialog
 * and after a credit memo. loadData raises the loading flag and requests the order on an io
 * thread. Back on the main thread it clears both the loading flag and the pull-to-refresh spinner
 * before branching on success. onOrderDetails binds the order, runs SellerOrderDetailsUpdateTask
 * and puts an ItemsFragment in the main frame. The update task runs after every successful load,
 * and again when the options menu is created after an order is already bound.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.databinding2.OrderDetailsBinding
import app.listeners2.OrderRefreshListener
import app.listeners2.SellerOrderDetailsExitListener
import app.listeners2.SellerOrderDetailsFinishDialogListener
import app.listeners2.SellerOrderDetailsRefreshDialogListener
import app.listeners2.SellerOrderDetailsUpdateTask
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.ItemsFragment
import app.seller.handlers.OrderActionsHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An order of the seller's products, opened with its "incrementId": the ordered items and the seller's actions in front,
 * and behind the front layer a backdrop menu of the items, the invoice, the shipment and the refunds.
 */
class SellerOrderDetailsActivity : BaseActivity() {
    lateinit var binding: OrderDetailsBinding
    /**
     * Empty when the intent carries no incrementId; the title and the request still use it as it
     * is.
     */
    @JvmField
    var incrementId = ""
    @JvmField
    var sellerMenu: Menu? = null
    var menuItem: MenuItem? = null
    var menuItemClickListener: OrderDetailsActivity.BackdropClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_order_details)
        setSupportActionBar(binding.toolbar)
        initSupportActionBar()
        incrementId = intent.getStringExtra("incrementId") ?: ""
        supportActionBar?.title = getString(R.string.order_x, incrementId)
        binding.setHandler(OrderActionsHandler(this))
        binding.refreshLayout.setOnRefreshListener(OrderRefreshListener(this))
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        sellerMenu = menu
        // The backdrop item is added in code rather than inflated, and is always shown in the
        // action bar.
        menuItem = menu.add(Menu.NONE, R.id.backdrop, Menu.NONE, R.string.more).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Before the first order is bound the item is hidden; if the order is already there,
        // creating the menu runs the update task instead.
        if (binding.mOrderDetails != null) SellerOrderDetailsUpdateTask(this).run() else menuItem?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    fun loadData() {
        binding.setLoading(true)
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerOrderDetails(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), incrementId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerOrderDetailsModel>(this, false) {
                    override fun onNext(t: SellerOrderDetailsModel) {
                        super.onNext(t)
                        binding.setLoading(false)
                        // Both outcomes stop the spinner as well as the loading flag, so neither
                        // stays on after a load ends.
                        binding.refreshLayout.isRefreshing = false
                        if (t.success) onOrderDetails(t) else onFailureResponse(t, SellerOrderDetailsFinishDialogListener(this@SellerOrderDetailsActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setLoading(false)
                        binding.refreshLayout.isRefreshing = false
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SellerOrderDetailsActivity, e),
                                SellerOrderDetailsRefreshDialogListener(this@SellerOrderDetailsActivity), SellerOrderDetailsExitListener(this@SellerOrderDetailsActivity))
                    }
                })
    }

    /** Shows the order with its items in front. */
    fun onOrderDetails(orderDetails: SellerOrderDetailsModel) {
        binding.setOrderDetails(orderDetails)
        SellerOrderDetailsUpdateTask(this).run()
        // replace drops any ItemsFragment left from an earlier load, so each reload leaves exactly
        // one in the frame, tagged with its class name.
        supportFragmentManager.beginTransaction().replace(R.id.main_frame, ItemsFragment.newInstance(incrementId, orderDetails), ItemsFragment::class.java.simpleName).commit()
    }

    /** A credit memo made for the order (request 1015) changes it: it is loaded again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and a cancelled result, leave the shown order as it is.
        if (requestCode == 1015 && resultCode == RESULT_OK) loadData()
    }

    companion object {
        const val q = 0
    }
}
