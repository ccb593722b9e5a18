/*
 * Lists the store's currencies in a RecyclerView. Each row inflates item_nav_drawer_currencies, is
 * bound through data binding to its Currency, and gets a new CurrencyActions presenter for its
 * tap.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CurrencyActions
import app.checkout.payment.CurrencyFragment
import app.databinding.CurrencyBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.Currency

class CurrencyAdapter(private val fragment: CurrencyFragment, private val currencies: ArrayList<Currency>) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    override fun getItemCount(): Int = currencies.size

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        // The binding is nullable, so each call goes through ?. and does nothing when bind
        // returned null.
        holder.binding?.setCurrency(currencies[position])
        holder.binding?.setPresenter(CurrencyActions())
        // Applies both values now rather than on the next frame, so a recycled row never shows its
        // previous currency.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder =
            CurrencyViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_currencies, parent, false))

    class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CurrencyBinding? = DataBindingUtil.bind(view)
    }
}
