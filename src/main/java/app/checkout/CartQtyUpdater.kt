/*
 * Writes a quantity picked in a popup onto the list row at mPosition, closing the popup first.
 * Normally that row belongs to the cart adapter of a CartFragment2 found by its class-name tag.
 * Outside MyWishListActivity, nothing is written when that fragment is absent.
 */
package app.checkout

import android.content.Context
import android.widget.PopupWindow
import app.adapter.CartItemAdapter
import app.adapter.WishListAdapter
import app.checkout.payment.CartFragment2
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

class CartQtyUpdater(val mContext: Context, val mQtyPopupWindow: PopupWindow, val mPosition: Int) {

    fun updateQuantity(qty: String) {
        mQtyPopupWindow.dismiss()
        // Inside MyWishListActivity without the cart fragment, the wish list adapter's row is
        // updated instead. mPosition must index whichever list is used.
        if (mContext is MyWishListActivity) {
            val fragment = (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(CartFragment2::class.java.simpleName)
            if (fragment is CartFragment2) {
                (fragment.mContentViewBinding.cartItemsRv.adapter as CartItemAdapter).listData[mPosition].qty = qty
            } else {
                (mContext.binding.wishListRv.adapter as WishListAdapter).items[mPosition]?.qty = qty
            }
        } else {
            val fragment = (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(CartFragment2::class.java.simpleName)
            if (fragment is CartFragment2) {
                (fragment.mContentViewBinding.cartItemsRv.adapter as CartItemAdapter).listData[mPosition].qty = qty
            }
        }
    }

}
