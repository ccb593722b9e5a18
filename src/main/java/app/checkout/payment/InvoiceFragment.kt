/*
 * Shows an order's invoices from the required "orderDetails" parcelable argument. The binding is
 * inflated in onCreateView and bound in onViewCreated.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderInvoiceAdapter
import app.databinding.OrderDetailsBinding2
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/** The invoices of an order, under its number, date and status. */
class InvoiceFragment : Fragment() {
    lateinit var mContentViewBinding: OrderDetailsBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoices, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument throws at the !!, so whoever creates this fragment must supply the
        // bundle.
        val orderDetails = requireArguments().getParcelable<OrderDetailsModel>("orderDetails")!!
        // The header is bound from the whole model, and the rows from its invoiceList.
        mContentViewBinding.setDetails(orderDetails)
        mContentViewBinding.orderProducts.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.orderProducts.adapter = OrderInvoiceAdapter(this, orderDetails.invoiceList)
    }
}
