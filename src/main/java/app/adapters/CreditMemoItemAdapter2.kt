/*
 * Lists the line items of a credit memo in a RecyclerView, inflating item_credit_memo_item for
 * each row and binding one CreditMemoItemList to it. Rows get no handler. Each holder's binding is
 * created once per inflated view and reused as RecyclerView recycles that view.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CreditMemoBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.CreditMemoItemList
import java.util.ArrayList

class CreditMemoItemAdapter2(mContext : Context, mListData : ArrayList<CreditMemoItemList>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext
    private val items = mListData

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CreditMemoItemViewHolder.
        with((holder as CreditMemoItemViewHolder)) {
            val item = items[position]
            binding?.setCreditMemoItems(item)
            // Pushes the bound item into the views immediately.
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CreditMemoItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_credit_memo_item, parent, false))

    class CreditMemoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CreditMemoBindingBase? = DataBindingUtil.bind(itemView)
    }
}
