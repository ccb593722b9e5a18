/*
 * Acts on one order, known by its increment id. showDetails pushes freshly loaded details into
 * whichever order screen is the context. reorder sends a reorder request to the store and reports
 * the result in a dialog. The dialog's positive button either goes to the cart or tries again.
 */
package app.checkout

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.ReOrderModel
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.network.ApiDetails
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The handler of one order of the order list: its details, its refreshed status, and reordering it. */
class ConfirmHost(@JvmField val context: Context, @JvmField val incrementId: String) {
    @JvmField
    var requestKey = ""

    /** Shows the order's refreshed status in its row. */
    fun showDetails(details: OrderDetailsModel) {
        (context as? OrderDetailsActivity)?.onOrderDetails(details)
        // On OrderDetailsActivity the details have already gone to onOrderDetails. Only on
        // MyOrdersActivity does the list update; any other context gets nothing more.
        val activity = context as? MyOrdersActivity ?: return
        // Every row whose orderId equals incrementId takes the new status, state, colour and
        // reorder flag. The whole list is then redrawn, because the positions of the matching rows
        // are not tracked.
        activity.mOrderList.filter { it.orderId == incrementId }.forEach {
            it.status = details.statusLabel
            it.state = details.state
            it.statusColorCode = details.statusColorCode
            it.canReorder = details.canReorder
        }
        activity.contentViewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun reorder() {
        ApiClient.getClient().create(ApiDetails::class.java).reorder(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), incrementId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ReOrderModel>(context, true) {
                    override fun onNext(t: ReOrderModel) {
                        super.onNext(t)
                        // The cart count is updated only on success, and both the dialog title and
                        // the positive button follow t.success.
                        if (t.success) (context as BaseActivity).updateCartCount(t.cartCount)
                        show(if (t.success) R.string.reorder else R.string.error, t.message, t.success)
                    }

                    override fun onError(e: Throwable) {
                        show(R.string.error, ErrorMessages.getErrorMessage(context, e), false)
                    }
                })
    }

    private fun show(title: Int, message: String, reordered: Boolean) {
        // The context must be a BaseActivity, or this cast throws. The dialog is kept in
        // mCustomDialog and shown from there.
        val activity = context as BaseActivity
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme).setTitle(title).setMessage(message)
                .setPositiveButton(if (reordered) R.string.go_to_cart else R.string.try_again, if (reordered) ShowFragmentDialogListener(this) else ConfirmDismissListener(this))
                .setNegativeButton(R.string.dismiss, DismissConfirmListener.INSTANCE).create()
        activity.mCustomDialog?.show()
    }

    fun onConfirm() = reorder()
}
