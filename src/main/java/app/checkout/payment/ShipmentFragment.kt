/*
 * Lists an order's shipments below its number, date and status. onCreateView inflates the layout
 * and keeps the binding. onViewCreated reads the order from the arguments, binds it to the header
 * and hands its shipment list to a vertical list, whose adapter also receives this fragment.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderShipmentAdapter
import app.databinding.OrderDetailsBinding9
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/** The shipments of an order, under its number, date and status. */
class ShipmentFragment : Fragment() {
    lateinit var contentViewBinding: OrderDetailsBinding9

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipments, container, false)
        return contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order must be passed under orderDetails; without it the non-null assertion throws
        // when the view is created.
        val orderDetails = requireArguments().getParcelable<OrderDetailsModel>("orderDetails")!!
        contentViewBinding.setOrderDetails(orderDetails)
        contentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        contentViewBinding.recyclerView.adapter = OrderShipmentAdapter(this, orderDetails.shipmentList)
    }
}
