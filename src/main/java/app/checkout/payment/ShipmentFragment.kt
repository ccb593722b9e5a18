package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OrderDetailsBinding9
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/** The shipments of an order, under its number, date and status. */
class ShipmentFragment : Fragment() {
    lateinit var mContentViewBinding: OrderDetailsBinding9

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipments, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderDetails = requireArguments().getParcelable<OrderDetailsModel>("orderDetails")!!
        mContentViewBinding.setOrderDetails(orderDetails)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
