/*
 * Loads the compare list for the current store and currency and lays it out as three horizontal
 * parts. The top part is the product tiles, driven by one shared ProductTileHandler. Below them,
 * each attribute becomes a row inflated into emptyView with its own horizontal list of values. The
 * last part is a CompareProductsAdapter over the same products. callApi turns the loading flag on
 * for the request and passes every answer to showList. A failed call opens a non-cancelable dialog
 * with try again and close.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CompareAttributeAdapter
import app.adapter.CompareProductsAdapter
import app.checkout.ProductTileHandler
import app.databinding.CompareListBinding
import app.databinding.ProductTileBinding7
import app.listeners.CompareProductsDismissListener
import app.listeners.CompareProductsFinishListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.catalog.CompareListData
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The compare list: the compared products side by side, each attribute's values under them, and an add-to-cart button for each. */
class CompareProductsActivity : BaseActivity() {
    lateinit var mContentViewBinding: CompareListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_compare_products)
        setTitle(R.string.compare_products)
        callApi()
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        // A signed-out customer is sent an empty token together with the store id and the currency
        // code.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getCompareList(LocaleUtils.getStoreId(this), if (LocaleUtils.isLoggedIn(this)) LocaleUtils.getCustomerToken(this) else "", LocaleUtils.getCurrencyCode(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CompareListData>(this, false) {
                    override fun onNext(t: CompareListData) {
                        super.onNext(t)
                        mContentViewBinding.setLoading(false)
                        // Every answer is shown through showList, without a check of its success
                        // flag.
                        showList(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        mCustomDialog = AlertDialog.Builder(this@CompareProductsActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(this@CompareProductsActivity, e))
                                .setCancelable(false)
                                .setPositiveButton(R.string.try_again, CompareProductsDismissListener(this@CompareProductsActivity))
                                .setNegativeButton(R.string.close, CompareProductsFinishListener(this@CompareProductsActivity))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    private fun showList(data: CompareListData) {
        mContentViewBinding.setCompareList(data)
        // One handler serves every tile. It holds the same productList the adapters show, so each
        // tile's position indexes into it.
        val handler = ProductTileHandler(this, data.productList)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.recyclerView.adapter = CompareTileAdapter(handler, data.productList)
        // Clearing first means a reload replaces the attribute rows instead of adding a second
        // set.
        mContentViewBinding.emptyView.removeAllViews()
        data.attributeValueList.forEach { attribute ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_compare_products_attribute, mContentViewBinding.emptyView, false)
            row.findViewById<AppCompatTextView>(R.id.attribute_name).text = attribute.attributeName
            val values = row.findViewById<RecyclerView>(R.id.attribute_values_rv)
            values.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // The values for each attribute get their own horizontal list, separate from the
            // product tiles above.
            values.adapter = CompareAttributeAdapter(this, attribute.value)
            mContentViewBinding.emptyView.addView(row)
        }
        mContentViewBinding.compareRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.compareRecyclerView.adapter = CompareProductsAdapter(this, data.productList)
    }

    /** The compared products' tiles (item_compare_product_view), with their remove, wish-list and add-to-cart buttons. */
    private class CompareTileAdapter(private val handler: ProductTileHandler, private val products: ArrayList<ProductTileData>) : RecyclerView.Adapter<CompareTileAdapter.TileHolder>() {
        /**
         * Each tile binds the product at its position together with the shared handler and that
         * position.
         */
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                TileHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_compare_product_view, parent, false))

        override fun onBindViewHolder(holder: TileHolder, position: Int) {
            holder.binding.setProductTile(products[position])
            holder.binding.setViewModel(handler)
            holder.binding.setPosition(position)
            // Runs the bindings at once, so a recycled view does not show the previous product's
            // values for a frame.
            holder.binding.executePendingBindings()
        }

        class TileHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The tile layout must be a data-binding layout, or bind returns null and the
             * assertion throws.
             */
            val binding: ProductTileBinding7 = DataBindingUtil.bind(itemView)!!
        }
    }
}
