/*
 * Loads the seller's customers with the name, e-mail, subtitle and title filters held in the
 * activity's fields, and lists them with CustomerListAdapter. The filter dialog opens from the
 * options menu. When the dialog reports a reset, onReset shows the progress and queues
 * CustomerListRefreshRunnable on the list view. Every request uses the current pageNumber and
 * raises it by one. A successful answer replaces the shown list, a refused one goes to
 * onFailureResponse, and a failed call opens a retry dialog.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.adapters.CustomerListAdapter
import app.databinding2.CustomerListBinding
import app.listeners2.CustomerListCountDialogListener
import app.listeners2.CustomerListDismissListener
import app.listeners2.CustomerListFinishDialogListener
import app.listeners2.CustomerListRefreshRunnable
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.CustomerListFilterFragment
import app.seller.handlers.CustomerListHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.CustomerListResponse
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customers who bought from the seller, filtered by name, e-mail, contact and address. */
class CustomerListActivity : BaseActivity(), CustomerListFilterFragment.OnResetListener {
    lateinit var binding: CustomerListBinding
    /**
     * Exposed as a plain Java field without getter or setter, so Java code reads and writes it
     * directly.
     */
    @JvmField
    var pageNumber = 1
    var nameFilter = ""
    var emailFilter = ""
    var subtitleFilter = ""
    var statusFilter: Int? = null
    var titleFilter = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_list)
        supportActionBar?.title = getString(R.string.customers)
        binding.setCustomerHandler(CustomerListHandler(this))
        // The progress shows before the asynchronous call starts; both the answer and the error
        // path turn it off.
        binding.setLoading(true)
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_customer_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            CustomerListFilterFragment().show(supportFragmentManager, CustomerListFilterFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun loadData() {
        // The post-increment sends the current value and then raises it: on the first call page 1
        // goes out and pageNumber becomes 2, so a second call asks for page 2 unless pageNumber is
        // set back first.
        ApiClient.getClient().create(MpApiDetails::class.java).getCustomerList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), pageNumber++,
                nameFilter, emailFilter, subtitleFilter, titleFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CustomerListResponse>(this, false) {
                    override fun onNext(t: CustomerListResponse) {
                        super.onNext(t)
                        binding.setLoading(false)
                        if (t.success) {
                            binding.setCustomers(t)
                            // A new adapter over the answer's list replaces the old one, so a
                            // later page takes the place of the customers shown rather than adding
                            // to them.
                            binding.customersRv.adapter = CustomerListAdapter(this@CustomerListActivity, t.customerList)
                        } else {
                            onFailureResponse(t, CustomerListDismissListener.INSTANCE)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setLoading(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@CustomerListActivity, e),
                                CustomerListCountDialogListener(this@CustomerListActivity), CustomerListFinishDialogListener(this@CustomerListActivity))
                    }
                })
    }

    override fun onReset() {
        binding.setLoading(true)
        // post queues the runnable on the main thread's message queue, so it runs only after this
        // callback has returned.
        binding.customersRv.post(CustomerListRefreshRunnable(this))
    }

    companion object {
        const val q = 0
    }
}
