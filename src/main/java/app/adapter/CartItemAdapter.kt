/*
 * Binds cart items to rows of a cart fragment and updates the fragment's cart details as it goes.
 * Each bind sets the data-binding variables and rebuilds a table of option label/value rows sized
 * from the screen width. It also rebuilds a list of coloured item messages and attaches a
 * wish-list handler built on the fragment. onCreateViewHolder inflates one row layout for every
 * position. The holder binds that view once, and onBindViewHolder reuses the binding each time the
 * row is recycled.
 */
package app.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.WishListResultHandler
import app.checkout.payment.CartFragment2
import app.databinding.CartItemBinding
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.catalog.CartItem
import io.github.inflationx.calligraphy3.TypefaceUtils

class CartItemAdapter(
    private val fragment: CartFragment2,
    val listData: ArrayList<CartItem>,
    private val showThreshold: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CartItemViewHolder).binding
        val item = listData[position]
        binding?.setQuantity(position)
        binding?.setItem(item)
        // The fragment's cart details must already be loaded before any row is bound; the non-null
        // assertion throws otherwise.
        val cartDetails = fragment.mContentViewBinding.mCartDetails!!
        // The flag only turns on here. Once any bound item has type "downloadable" it stays true,
        // and later items never reset it. It reflects only the items bound so far, not the whole
        // list.
        if (!cartDetails.containsDownloadableProducts) {
            cartDetails.containsDownloadableProducts = item.typeId == "downloadable"
        }
        val optionLength = item.optionItems?.size ?: 0
        if (optionLength > 0) {
            // The table is emptied only when this item has options to put back into it.
            binding?.priceTable?.removeAllViews()
            // Each option becomes a TableRow with a label cell a quarter of the screen wide and a
            // value cell about 1/3.5 of it. For example, on a 1080-pixel screen the cells are 270
            // and 308 pixels (1080 / 3.5 = 308.57, truncated).
            for (i in 0..(item.optionItems?.size ?: 0) - 1) {
                val optionItem = item.optionItems?.get(i)
                val row = TableRow(fragment.context)
                val lp = TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                row.layoutParams = lp
                row.gravity = Gravity.CENTER_VERTICAL
                val keyTextView = TextView(fragment.context).apply {
                    layoutParams = TableRow.LayoutParams(UiUtils.SCREEN_WIDTH / 4, WRAP_CONTENT)
                    setPadding(0, 12, 0, 0)
                    textSize = 12f
                    setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.text_color_secondary
                        )
                    )
                    typeface = TypefaceUtils.load(
                        fragment.requireContext().assets,
                        "fonts/Montserrat-SemiBold.ttf"
                    )
                    // The label is followed by the colon string resource; a null label appears as
                    // the text null.
                    text = "${optionItem?.label}${fragment.getString(R.string.colon)}"
                }
                row.addView(keyTextView)
                val valueTextView = TextView(fragment.context).apply {
                    layoutParams = TableRow.LayoutParams(
                        (UiUtils.SCREEN_WIDTH / 3.5).toInt(),
                        WRAP_CONTENT
                    )
                    setPadding(10, 12, 10, 0)
                    textSize = 12f
                    setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.text_color_primary
                        )
                    )
                    typeface = TypefaceUtils.load(
                        fragment.requireContext().assets,
                        "fonts/Montserrat-SemiBold.ttf"
                    )
                    // Multiple values are stacked one per line, so ["Red", "Large"] shows Red and
                    // Large on two lines. A null later value contributes an empty line.
                    var valueText = optionItem?.value?.get(0)
                    for (j in 1..(optionItem?.value?.size ?: 0) - 1) {
                        valueText = "$valueText\n${optionItem?.value?.get(j) ?: ""}"
                    }
                    text = valueText
                }
                row.addView(valueTextView)

                binding?.priceTable?.addView(row)

            }
        }
        val messages = item.messages
        if (messages.isNotEmpty()) {
            // Old message views are removed only when the item has messages to show.
            binding?.rightContainer?.removeAllViews()
            for (index in messages) {
                val messageTextView = TextView(fragment.context)
                messageTextView.text = index.text
                messageTextView.textSize = 12f
                messageTextView.setPadding(10, 5, 10, 5)
                // Messages of type "error" are shown in light red; every other type, including
                // null, is shown in light orange.
                if (index.type == "error") {
                    messageTextView.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.holo_red_light
                        )
                    )
                } else {
                    messageTextView.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            android.R.color.holo_orange_light
                        )
                    )
                }
                binding?.rightContainer?.addView(messageTextView)
            }
        }
        // A new WishListResultHandler wrapping the fragment is created on every bind.
        binding?.setHandler(WishListResultHandler(fragment))
        binding?.setShowThreshold(showThreshold)
        listData[position].qty = item.qty
        // Applies the variables set above immediately, so the row shows this item's data before it
        // is laid out.
        binding?.executePendingBindings()
    }

    /**
     * Every view type uses the same cart row layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val view = LayoutInflater.from(fragment.context).inflate(
            R.layout.item_cart_item_list,
            parent,
            false
        )
        viewHolder = CartItemViewHolder(view)
        return viewHolder
    }

    private class CartItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated view carries no data binding, which is why every binding call in
         * onBindViewHolder is null-safe.
         */
        val binding: CartItemBinding? = DataBindingUtil.bind(itemView)
    }


}
