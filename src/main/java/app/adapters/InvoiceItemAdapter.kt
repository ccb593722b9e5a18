/*
 * Lists the items of a seller order invoice, binding each SellerOrderInvoiceItem to an inflated
 * row. Besides the model binding, onBindViewHolder flattens the item's qty entries into one
 * multi-line string and writes it into the binding's itemView text.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InvoiceItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerOrderInvoiceItem
import java.util.ArrayList

class InvoiceItemAdapter(mContext : Context, mListData : ArrayList<SellerOrderInvoiceItem>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext
    private val items = mListData
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as InvoiceItemViewHolder)) {
            val item = items[position]
            binding?.setItem(item)
            // one "label : value" line per option of the item
            var str = ""
            val qty = item.qty
            // With qty entries Color/Red and Size/M, str becomes "Color : Red\nSize : M\n" and
            // ends in a newline. A null or empty qty leaves str empty, which clears any text left
            // over from a recycled row.
            if (qty != null) {
                for (data in qty) {
                    str += ("${data.label} : ${data.value}\n")
                }
            }

            binding?.itemView?.text = str
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            InvoiceItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seller_order_invoice_items, parent, false))


    class InvoiceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: InvoiceItemBinding? = DataBindingUtil.bind(itemView)
    }
}
