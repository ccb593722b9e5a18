/*
 * Shows the seller's products, fetched with the store id, the customer token and the two filter
 * dates, and fetches them again when a product comes back edited. refresh raises the expanded
 * flag, requests the list on an io thread, and lowers the flag on the main thread. On success the
 * whole reply is bound and a new SellerProductAdapter replaces the recycler's adapter, so each
 * refresh rebuilds the list rather than merging into it. The filter menu item opens
 * SellerProductsFilterDialogFragment.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.adapters.SellerProductAdapter
import app.databinding2.SellerProductItemBinding
import app.listeners2.ProductsListConfirmDialogListener
import app.listeners2.ProductsListDismissListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.SellerProductsFilterDialogFragment
import app.seller.handlers.SellerItem
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The seller's products, as the seller's menu opens it: each with its price and sales, to open, edit or delete; filtered by the dates they were added between. */
class SellerProductsListActivity : BaseActivity() {
    lateinit var binding: SellerProductItemBinding
    /**
     * Set only by a successful refresh; like any lateinit property, reading it before then throws.
     */
    lateinit var adapter: SellerProductAdapter
    /** The filter's dates (MM/dd/yyyy) the products were added between; empty for any. */
    var fromDate = ""
    var toDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_products)
        supportActionBar?.title = getString(R.string.seller_products)
        binding.setSellerItem(SellerItem(this))
        // The list is fetched once here; after that, only a call to refresh fetches it again.
        refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seller_products, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            SellerProductsFilterDialogFragment().show(supportFragmentManager, SellerProductsFilterDialogFragment::class.java.simpleName)
            return true
        }
        // Every item other than the filter goes to the base class.
        return super.onOptionsItemSelected(item)
    }

    fun refresh() {
        binding.setExpanded(true)
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerProductsList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerProductListResponseData>(this, false) {
                    override fun onNext(t: SellerProductListResponseData) {
                        super.onNext(t)
                        binding.setExpanded(false)
                        if (t.success) {
                            binding.setProductData(t)
                            adapter = SellerProductAdapter(this@SellerProductsListActivity, t.productList)
                            binding.productRecyclerView.adapter = adapter
                        } else {
                            // A reply that reports failure leaves the previous data and adapter in
                            // place.
                            onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setExpanded(false)
                        // The flag is already lowered, so it is down while the retry dialog shows.
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SellerProductsListActivity, e),
                                ProductsListConfirmDialogListener(this@SellerProductsListActivity), ProductsListDismissListener.INSTANCE)
                    }
                })
    }

    /** A product edited on the product form (request 1011) shows its new values. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit, or any other request code, leaves the list as it is.
        if (requestCode == 1011 && resultCode == RESULT_OK) refresh()
    }
}
