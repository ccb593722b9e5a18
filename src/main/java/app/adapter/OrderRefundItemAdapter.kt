package app.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefundItemBinding
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderRefundItem
import io.github.inflationx.calligraphy3.TypefaceUtils
import androidx.core.content.ContextCompat

/**
 * This class is used to show refund items in recycler view
 */

class OrderRefundItemAdapter(private val mContext: Context, private val mListData: ArrayList<OrderRefundItem>) : RecyclerView.Adapter<OrderRefundItemAdapter.OrderRefundItemHolder>() {
    /**
     * Returns the total number of items in the data set held by the adapter.

     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return mListData.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.

     * @param holder   The ViewHolder which should be updated to represent the contents of the
     * *                 item at the given position in the data set.
     * *
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: OrderRefundItemHolder, position: Int) {
        val item = mListData[position]
        holder.binding?.setRefundItem(item)
        // A null option list counts as empty. The table is cleared first, so rebinding a recycled
        // holder does not append duplicate rows.
        if (item.itemOption?.size ?: 0 > 0) {
            holder.binding?.itemTable?.removeAllViews()
            for (i in 0 until (item.itemOption?.size ?: 0)) {
                val optionsItem = item.itemOption?.get(i)
                // Builds one row per option, with the label on the left and the joined values on
                // the right.
                val tableRow = TableRow(mContext)
                tableRow.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
                tableRow.gravity = Gravity.CENTER_VERTICAL

                val tvLeft = TextView(mContext)
                // The label column is a quarter of the screen width and the value column is width
                // / 3.5, truncated. For example, 1080 px gives 270 and 308.
                tvLeft.layoutParams = TableRow.LayoutParams(UiUtils.SCREEN_WIDTH / 4, TableRow.LayoutParams.WRAP_CONTENT)
                // Padding is in raw pixels. textSize is in sp.
                tvLeft.setPadding(0, 12, 0, 0)
                tvLeft.textSize = 12f
                tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_secondary))
                tvLeft.typeface = TypefaceUtils.load(mContext.assets, "fonts/Montserrat-SemiBold.ttf")
                // StringBuilder turns a null label into the text "null" rather than skipping it.
                tvLeft.text = StringBuilder().append(optionsItem?.label).append(mContext.getString(R.string.colon)).toString()
                tableRow.addView(tvLeft)

                val tvRight = TextView(mContext)
                tvRight.layoutParams = TableRow.LayoutParams((UiUtils.SCREEN_WIDTH / 3.5).toInt(), TableRow.LayoutParams.WRAP_CONTENT)
                tvRight.setPadding(10, 12, 10, 0)
                tvRight.textSize = 12f
                tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_primary))
                tvRight.typeface = TypefaceUtils.load(mContext.assets, "fonts/Montserrat-SemiBold.ttf")

                // Values are joined one per line, so [Red, Large] becomes "Red\nLarge". A null
                // value list leaves the text null. An empty list throws on get(0).
                var text: String? = optionsItem?.value?.get(0)
                // Starts at 1 because the first value already seeds the text.
                for (j in 1 until (optionsItem?.value?.size ?: 0)) {
                    text = StringBuilder().append(text).append('\n').append(optionsItem?.value?.get(j)).toString()
                }
                tvRight.text = text

                tableRow.addView(tvRight)
                holder.binding?.itemTable?.addView(tableRow)
            }
        }
        holder.binding?.executePendingBindings()
    }

    /**
     * Called when RecyclerView needs a new [OrderRefundItemHolder] of the given type to
     * represent an item.
     * <br></br>
     * This new OrderRefundItemHolder should be constructed with a new View that can represent
     * the items of the given type. You can either create a new View manually or inflate it from
     * an XML layout file.
     * <br></br>
     * The new OrderRefundItemHolder will be used to display items of the adapter using
     * [.onBindViewHolder].
     * Since it will be re-used to display different items in the data set, it is a good
     * idea to cache references to sub views of the View to avoid unnecessary [View.findViewById]
     * calls.

     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * *                 an adapter position.
     * *
     * @param viewType The view type of the new View.
     * *
     * @return A new OrderRefundItemHolder that holds a View of the given view type.
     * *
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderRefundItemHolder {
        return OrderRefundItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_refund_item, parent, false))
    }

    class OrderRefundItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RefundItemBinding?

        init {
            this.binding = DataBindingUtil.bind(itemView)
        }
    }
}
