/*
 * Shows a fragment's seller credit memos in a RecyclerView, one data-bound row per
 * SellerCreditMemoList entry. onCreateViewHolder inflates a row and its holder binds it once.
 * onBindViewHolder then gives that binding the memo at the position and a new CreditMemoViewModel2
 * built around the owning RefundsFragment. The list is kept as the same object that was passed in.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CreditMemoListBinding
import app.seller.fragments.RefundsFragment
import app.seller.handlers.CreditMemoViewModel2
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerCreditMemoList
import java.util.ArrayList

class CreditMemoAdapter(mFragmentContext : RefundsFragment, mListData : ArrayList<SellerCreditMemoList>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val fragment = mFragmentContext
    private val creditMemos = mListData
    var position = 0
    override fun getItemCount(): Int = creditMemos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as CreditMemoViewHolder)) {
            val creditMemo = creditMemos[position]
            // Passes the holder's adapter position to the memo before the memo is bound.
            creditMemo.setAdapterPosition(getAdapterPosition())
            binding?.setCreditMemoList(creditMemo)
            binding?.setViewModel(CreditMemoViewModel2(fragment))
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly keep the previous memo.
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_seller_order_refunds, parent, false)
        return CreditMemoViewHolder(view)

    }


    class CreditMemoViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val binding: CreditMemoListBinding? = DataBindingUtil.bind(itemView)
    }
}
