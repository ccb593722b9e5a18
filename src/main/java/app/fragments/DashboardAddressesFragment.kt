/*
 * Shows the customer's address book in a dashboard tab and reloads it on demand. onViewCreated
 * binds an AddressBookHandler and calls refresh. refresh raises the show-empty flag and requests
 * the address book for the store and customer token on an IO thread. It lowers the flag on the
 * main thread however the request ends. A successful answer is bound whole; an unsuccessful one
 * goes to the host BaseActivity's onFailureResponse.
 */
package app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.checkout.AddressBookHandler
import app.databinding.AddressBookBinding2
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The dashboard's tab of the customer's default billing and shipping addresses, with a link to the address book. */
class DashboardAddressesFragment : Fragment() {
    lateinit var mContentViewBinding: AddressBookBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_addresses, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setHandler(AddressBookHandler(this))
        refresh()
    }

    /**
     * Each call starts a new request; when calls overlap, each answer rebinds as it finishes, and
     * the last one to finish wins.
     */
    fun refresh() {
        mContentViewBinding.setShowEmpty(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getAddressBookData(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AddressBookResponseModel>(requireContext(), false) {
                    override fun onNext(t: AddressBookResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setShowEmpty(false)
                        if (!t.success) return (activity as BaseActivity).onFailureResponse(t)
                        mContentViewBinding.setAddressBook(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setShowEmpty(false)
                    }
                })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 1008 refetches whatever the result code, so a screen closed
        // without a change also reloads.
        if (requestCode == 1008) refresh()
    }
}
