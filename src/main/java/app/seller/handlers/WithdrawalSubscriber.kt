/*
 * Handles the response to a payout request from the transactions list. Success and failure both
 * clear the payout flag on the activity's binding, and a non-empty server message is shown as a
 * long toast.
 */
package app.seller.handlers

import android.widget.Toast
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class WithdrawalSubscriber(private val parent: TransactionsHandler, activity: SellerTransactionsListActivity) : ApiSubscriber<BaseModel>(activity, true) {
    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        parent.activity.binding.setPayoutFlag(false)
        if(baseModel.message.isNotEmpty()) {
            Toast.makeText(parent.activity, baseModel.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        parent.activity.binding.setPayoutFlag(false)
    }
}
