/*
 * Pairs a Context with one SellerOrderProductList in read-only fields, with no logic of its own.
 */
package app.seller.handlers

import android.content.Context
import com.lorvilia.mobikulmp.models.seller.SellerOrderProductList

class ProductOrderViewModel(mContext: Context, mData: SellerOrderProductList) {
    val context = mContext
    val productList = mData
}
