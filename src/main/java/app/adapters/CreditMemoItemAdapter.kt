/*
 * Lists the items of a credit memo form in a RecyclerView, one row per CreditMemoFormItemList, all
 * in a single layout. Each holder creates a CreditMemoItemBaseBinding for its row. A bind hands
 * the list entry to that binding as its item and runs the pending bindings, so the row shows
 * current data before it is laid out.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CreditMemoItemBaseBinding
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList
import java.util.ArrayList

class CreditMemoItemAdapter(private val context: Context, private val listData: ArrayList<CreditMemoFormItemList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return CreditMemoViewHolder(inflater.inflate(R.layout.item_credit_memo_form_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CreditMemoViewHolder.
        val viewHolder = holder as CreditMemoViewHolder
        val data = listData[position]
        viewHolder.binding?.setItem(data)
        var labelValueStr = ""
        for (lp in 0 until listData[position].qty.size) {
            if (lp == listData[position].qty.size - 1) {
                labelValueStr = "$labelValueStr${listData[position].qty[lp].label} : ${listData[position].qty[lp].value}"
            } else {
                labelValueStr = "$labelValueStr${listData[position].qty[lp].label} : ${listData[position].qty[lp].value}\n"
            }
        }
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int = listData.size

    class CreditMemoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated layout has no data binding; the safe calls in onBindViewHolder
         * then leave the row unbound.
         */
        val binding: CreditMemoItemBaseBinding? = DataBindingUtil.bind(itemView)
    }
}
