/*
 * Shows the logged-in customer's account data. On create it binds the layout, attaches the
 * presenter and then asks the store server for the data of the current store and customer token.
 * The request runs on an IO thread, and its answer is handled on the main thread. The loading flag
 * stays on until either an answer or an error arrives.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.AccountInfoPresenter
import app.databinding.AccountInfoBinding
import app.listeners.AccountInfoConfirmListener
import app.listeners.AccountInfoExitListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's account information: name, e-mail, mobile number and password, with the account's deletion. */
class AccountInfoActivity : BaseActivity() {
    lateinit var mContentViewBinding: AccountInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_info)
        mContentViewBinding.setPresenter(AccountInfoPresenter(this))
        callApi()
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getAccountInfoData(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AccountInfoResponseModel>(this, false) {
                    override fun onNext(t: AccountInfoResponseModel) {
                        // super.onNext runs first, and loading is cleared in both cases. A
                        // successful answer becomes the binding's model; any other goes to
                        // onFailureResponse.
                        super.onNext(t)
                        mContentViewBinding.setLoading(false)
                        if (t.success) mContentViewBinding.setModel(t) else onFailureResponse(t)
                    }

                    override fun onError(e: Throwable) {
                        mContentViewBinding.setLoading(false)
                        // A failed call shows a dialog with the error text chosen for the
                        // throwable. It is kept in mCustomDialog, the activity's one custom
                        // dialog. Its buttons go to AccountInfoConfirmListener and
                        // AccountInfoExitListener.
                        mCustomDialog = AlertDialog.Builder(this@AccountInfoActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(this@AccountInfoActivity, e))
                                .setPositiveButton(R.string.try_again, AccountInfoConfirmListener(this@AccountInfoActivity))
                                .setNegativeButton(R.string.close, AccountInfoExitListener(this@AccountInfoActivity))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }
}
