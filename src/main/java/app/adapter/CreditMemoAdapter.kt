/*
 * Lists an order's credit memos. Each row is bound to its memo and to a FragmentRef that wraps the
 * owning OrderCreditMemoFragment.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.FragmentRef
import app.fragments.OrderCreditMemoFragment
import app.databinding.CreditMemoBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.CreditMemoList

class CreditMemoAdapter(private val mFragmentContext: OrderCreditMemoFragment, private val mListData: ArrayList<CreditMemoList>) : RecyclerView.Adapter<CreditMemoAdapter.CreditMemoHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: CreditMemoHolder, position: Int) {
        val item = mListData[position]
        holder.binding?.setCreditMemos(item)
        // A new FragmentRef is built on every bind. All rows wrap the same fragment instance, so
        // they share that fragment's state.
        holder.binding?.setHandler(FragmentRef(mFragmentContext))
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditMemoHolder {
        // Inflation uses the fragment's context, so rows can be created only while the fragment is
        // attached. Passing parent with attachToRoot false gives the row its layout params and
        // leaves attaching to RecyclerView.
        val view = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_order_refunds, parent, false)
        return CreditMemoHolder(view)
    }

    class CreditMemoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CreditMemoBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
