/*
 * Shows the customer's orders from page 1 of the store's order list in a dashboard tab.
 * onViewCreated attaches an OrderListAdapter over the fragment's own mOrderList before the
 * request, so the list is empty until the answer arrives. The enabled flag is raised for the
 * request and lowered on either outcome. A successful answer replaces the list's contents in
 * place, binds the response model and tells the adapter to redraw. An unsuccessful one goes to the
 * host BaseActivity's onFailureResponse and leaves the list as it was.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderListAdapter
import app.databinding.OrderListBindingBase
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.shop.core.viewmodels.OrderListViewModel
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.OrderList
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The dashboard's tab of the customer's recent orders: the store's first page of orders, with a link to all. */
class DashboardRecentOrdersFragment : Fragment() {
    lateinit var mContentViewBinding: OrderListBindingBase
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private val mOrderList = ArrayList<OrderList>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_recent_orders, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setViewModel(OrderListViewModel())
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.recyclerView.adapter = OrderListAdapter(requireContext(), mOrderList)
        mContentViewBinding.setEnabledFlag(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getOrderList(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()), 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<OrderListResponseModel>(requireContext(), false) {
                    override fun onNext(t: OrderListResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setEnabledFlag(false)
                        if (!t.success) return (activity as BaseActivity).onFailureResponse(t)
                        // Clearing first stops rows that a previous view loaded into this
                        // fragment's list from being doubled.
                        mOrderList.clear()
                        mOrderList.addAll(t.orderList)
                        mContentViewBinding.setModel(t)
                        // The adapter's list changed underneath it, so it must be told; both the
                        // clear and the add happened, hence a full redraw.
                        mContentViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setEnabledFlag(false)
                    }
                })
    }
}
