/*
 * Lists invoices for an invoice fragment. Each row is bound to one InvoiceItem together with a
 * ReorderActions object built on the fragment, and its bindings run at once. onCreateViewHolder
 * inflates the same row layout whatever the view type.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ReorderActions
import app.checkout.payment.InvoiceFragment
import app.databinding.InvoiceItemBinding2
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.InvoiceItem

class OrderInvoiceAdapter(
    private val fragment: InvoiceFragment,
    private val listData: ArrayList<InvoiceItem>
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as OrderInvoiceViewHolder).binding?.run {
            setInvoice(listData[position])
            // A fresh ReorderActions is made on each bind, so rows share the fragment but not the
            // action object.
            setViewModel(ReorderActions(fragment))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.context).inflate(
            R.layout.item_order_invoices,
            parent,
            false
        )
        return OrderInvoiceViewHolder(view)
    }

    private class OrderInvoiceViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        /**
         * Null if the row view carries no binding; onBindViewHolder then leaves the row unbound.
         */
        val binding: InvoiceItemBinding2? = DataBindingUtil.bind(itemView)
    }

}
