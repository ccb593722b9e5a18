/*
 * Lists the sellers the admin can chat with. On creation it shows the loading state and asks the
 * marketplace server for the seller list using the store id and customer token. When the reply
 * arrives, it either fills the list or shows the empty state. After that, each change to the
 * search text goes to the adapter's filter, so searching narrows the list already loaded without a
 * new request.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.widget.SearchView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatSellerAdapter
import app.databinding2.ChatSellerListBinding
import app.listeners2.FilterCompleteListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.chat.ChatSellerListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The admin's chats: the store's sellers, searchable; a seller opens the chat with it. */
class ChatWithSellersActivity : BaseActivity(), SearchView.OnQueryTextListener {
    lateinit var mContentViewBinding: ChatSellerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with_sellers)
        initSupportActionBar()
        // The layout manager is set at once, but the adapter only once the reply arrives, so until
        // then the list stays blank behind the loading state.
        mContentViewBinding.sellerList.layoutManager = LinearLayoutManager(this)
        // The listener is attached before any adapter exists, so typing before the reply makes the
        // as? cast in onQueryTextChange yield null, and nothing is filtered.
        mContentViewBinding.searchView.setOnQueryTextListener(this)
        mContentViewBinding.setLoadingVisible(true)
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the binding calls in both callbacks need.
        ApiClient.getClient().create(MpApiDetails::class.java).getChatSellerList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<ChatSellerListResponseData>(this, true) {
                    override fun onNext(t: ChatSellerListResponseData) {
                        super.onNext(t)
                        mContentViewBinding.setLoadingVisible(false)
                        // A reply whose success is false still arrives in onNext, and it goes to
                        // onFailureResponse instead of the list.
                        if (t.success) {
                            mContentViewBinding.setEmptyVisible(t.sellerList.isEmpty())
                            mContentViewBinding.sellerList.adapter = ChatSellerAdapter(this@ChatWithSellersActivity, t.sellerList)
                        } else {
                            onFailureResponse(t)
                        }
                    }

                    // Network and parse failures end here: the loading state is cleared and a long
                    // toast shows the message ErrorMessages derives from the exception.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoadingVisible(false)
                        AlertDialogHelper.showToast(this@ChatWithSellersActivity, ErrorMessages.getErrorMessage(this@ChatWithSellersActivity, e), Toast.LENGTH_LONG)
                    }
                })
    }

    override fun initSupportActionBar() {
        supportActionBar?.title = getString(R.string.chat_with_sellers)
        super.initSupportActionBar()
    }

    /**
     * Returning false leaves submission to the SearchView's default handling, since filtering
     * already runs on each change.
     */
    override fun onQueryTextSubmit(query: String?) = false

    /**
     * Returns true to mark each change handled. A null newText is handed to the filter as it is.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        (mContentViewBinding.sellerList.adapter as? ChatSellerAdapter)?.filter?.filter(newText, FilterCompleteListener(this))
        return true
    }
}
