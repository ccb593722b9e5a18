/*
 * Shows a list of AccountRvModel entries as rows inflated from item_nav_drawer_account. Each row
 * is bound to its data and to an AccountHandler built from the owning ContentFragment.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.AccountHandler
import app.checkout.payment.ContentFragment
import app.databinding.AccountBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.AccountRvModel

class AccountAdapter(private val fragment: ContentFragment, private val items: ArrayList<AccountRvModel?>) :
    RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = items[position]
        // The holder's binding is nullable, so a row without one is left unbound.
        // executePendingBindings applies the values at once, so a recycled row never shows the
        // previous item.
        holder.binding?.run {
            setAccount(account)
            setHandler(AccountHandler(fragment))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): AccountViewHolder {
        return AccountViewHolder(LayoutInflater.from(p0.context).inflate(R.layout.item_nav_drawer_account, p0, false))
    }

    class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<AccountBinding>(itemView)
    }
}
