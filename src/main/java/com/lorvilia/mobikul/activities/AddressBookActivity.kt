/*
 * Loads the signed-in customer's address book for the current store and shows it. The whole answer
 * is bound to the layout, and its additional addresses fill a vertical list. refresh runs once on
 * creation and again whenever a screen started under request code 1008 returns RESULT_OK. The
 * binding's loading flag stays on from the request until an answer or an error arrives. A refused
 * answer goes to BaseActivity's error dialog, and a failed call opens a dialog offering try again
 * or close.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AddressAdapter
import app.checkout.AddressActionHandler
import app.databinding.AddressBookBinding
import app.listeners.AddressBookCloseListener
import app.listeners.AddressBookRefreshListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's address book: the default addresses and the others, each opened for editing or deleted. */
class AddressBookActivity : BaseActivity() {
    /**
     * Assigned in onCreate before the first refresh. It is lateinit, so calling getAddressBinding
     * before that throws.
     */
    private lateinit var mContentViewBinding: AddressBookBinding

    fun getAddressBinding() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_book)
        mContentViewBinding.setPresenter(AddressActionHandler(this))
        mContentViewBinding.addressList.layoutManager = LinearLayoutManager(this)
        refresh()
    }

    fun refresh() {
        mContentViewBinding.setLoading(true)
        // The call runs on the io scheduler and is observed on the main thread, so the binding
        // updates below happen only on the UI thread.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getAddressBookData(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AddressBookResponseModel>(this, false) {
                    override fun onNext(t: AddressBookResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setLoading(false)
                        // The loading flag goes off before the success check, so a refused answer
                        // still hides the progress. The earlier list stays on screen while
                        // onFailureResponse shows the message.
                        if (!t.success) return onFailureResponse(t)
                        mContentViewBinding.setAddressBook(t)
                        // Each successful load sets a new adapter, which replaces the earlier list
                        // instead of adding to it.
                        mContentViewBinding.addressList.adapter = AddressAdapter(this@AddressBookActivity, t.additionalAddress)
                    }

                    override fun onError(e: Throwable) {
                        mContentViewBinding.setLoading(false)
                        // Replaces whatever dialog mCustomDialog held before, so only the newest
                        // one stays referenced.
                        mCustomDialog = AlertDialog.Builder(this@AddressBookActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(this@AddressBookActivity, e))
                                .setPositiveButton(R.string.try_again, AddressBookRefreshListener(this@AddressBookActivity))
                                .setNegativeButton(R.string.close, AddressBookCloseListener(this@AddressBookActivity))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the shown list as it is.
        if (requestCode == 1008 && resultCode == RESULT_OK) refresh()
    }
}
