/*
 * Shows one payout. onCreate binds the layout, titles the screen with the transaction id from the
 * intent, sets the loading flag and calls loadData, which requests the payout on the IO scheduler
 * and handles the reply on the main thread. Both callbacks clear the loading flag. A successful
 * reply is bound to the layout and its orders fill the list, while an unsuccessful reply or an
 * error goes to the base activity's dialogs with listeners made for this screen.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.adapters.TransactionOrderAdapter
import app.databinding2.ViewTransactionBaseBinding
import app.listeners2.SellerTransactionDetailsDismissListener
import app.listeners2.SellerTransactionDetailsFinishDialogListener
import app.listeners2.SellerTransactionDetailsRefreshDialogListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A payout to the seller: its amount, date, method and comment, and the orders it paid for. */
class SellerTransactionDetailsActivity : BaseActivity() {
    /**
     * Set in onCreate before loadData runs, and both callbacks use it; because it is lateinit,
     * reading it before then throws.
     */
    lateinit var mContentViewBinding: ViewTransactionBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_details)
        supportActionBar?.title = "#" + intent.getStringExtra("transactionId")
        mContentViewBinding.setLoading(true)
        loadData()
    }

    fun loadData() {
        // Sends the same extra that the title shows, or an empty id when the extra is missing.
        ApiClient.getClient().create(MpApiDetails::class.java).getTransactionDetails(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), intent.getStringExtra("transactionId") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ViewTransactionResponseData>(this, false) {
                    override fun onNext(t: ViewTransactionResponseData) {
                        super.onNext(t)
                        mContentViewBinding.setLoading(false)
                        if (t.success) {
                            mContentViewBinding.setTransaction(t)
                            mContentViewBinding.ordersRv.adapter = TransactionOrderAdapter(this@SellerTransactionDetailsActivity, t.orderList)
                        } else {
                            // A reply marked unsuccessful gets the dismiss listener, not the retry
                            // dialog used for errors.
                            onFailureResponse(t, SellerTransactionDetailsDismissListener.INSTANCE)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        // An error shows its message in a dialog with a refresh listener and a
                        // finish listener, each given this activity.
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SellerTransactionDetailsActivity, e),
                                SellerTransactionDetailsRefreshDialogListener(this@SellerTransactionDetailsActivity),
                                SellerTransactionDetailsFinishDialogListener(this@SellerTransactionDetailsActivity))
                    }
                })
    }

    companion object {
        const val q = 0
    }
}
