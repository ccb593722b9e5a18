/*
 * Checks the quantity typed in the dialog. If it is a nonzero count, closes the dialog and writes
 * it as text into the cart list's item at the given position.
 */
package app.util

import android.content.Context
import android.view.View
import app.adapter.CartItemAdapter
import app.checkout.payment.CartFragment2
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

/** "Save" on the enter-quantity dialog: the typed quantity goes on the cart item at the position. */
class SaveQuantityListener(val qtyLayout: TextInputLayout, val mContext: Context, val mPosition: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val qty = qtyLayout.editText?.text.toString().trim()
        // Empty text or "0" keeps the dialog open with an error on the field; "3" passes on.
        if (qty.isEmpty() || qty.toInt() == 0) {
            qtyLayout.error = mContext.getString(R.string.enter_quantity)
            return
        }
        val activity = mContext as BaseActivity
        activity.mCustomDialog?.dismiss()
        // The cart fragment is found by its class's simple name as tag. If no such fragment is
        // there, the dialog is already closed but no item changes.
        val fragment = activity.supportFragmentManager.findFragmentByTag(CartFragment2::class.java.simpleName)
        if (fragment is CartFragment2) {
            (fragment.mContentViewBinding.cartItemsRv.adapter as CartItemAdapter).listData[mPosition].qty = qty
        }
    }
}
