/*
 * Renders the items of an order invoice, each bound through data binding with a table of its
 * chosen options. For an item with options, the table is emptied and refilled with one TableRow
 * per option. Each row has a secondary-coloured label cell a quarter of the screen wide. It also
 * has a primary-coloured value cell about 1/3.5 of the screen wide that stacks multiple values on
 * separate lines. All views and inflated rows are created from the Context given to the
 * constructor.
 */
package app.adapter

import android.content.Context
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
import app.databinding.OrderInvoiceBinding
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderInvoiceItem
import io.github.inflationx.calligraphy3.TypefaceUtils

class OrderInvoiceItemAdapter(
    private val context: Context,
    private val listData: ArrayList<OrderInvoiceItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderInvoiceItemViewHolder).binding?.run {
            val orderInvoiceItem = listData[position]
            setInvoiceItem(orderInvoiceItem)
            val itemOptionLength = orderInvoiceItem.itemOption?.size ?: 0
            if (itemOptionLength > 0) {
                // The table is cleared only when this item has options to add back.
                itemsTable?.removeAllViews()
                for (i in 0..(orderInvoiceItem.itemOption?.size ?: 0) - 1) {
                    val optionItem = orderInvoiceItem.itemOption?.get(i)
                    val row = TableRow(context)
                    val lp = TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    row.layoutParams = lp
                    row.gravity = Gravity.CENTER_VERTICAL
                    val keyTextView = TextView(context).apply {
                        // On a 720-pixel-wide screen the label cell is 180 pixels and the value
                        // cell 205 (720 / 3.5 = 205.7, truncated).
                        layoutParams = TableRow.LayoutParams(UiUtils.SCREEN_WIDTH / 4, WRAP_CONTENT)
                        setPadding(0, 12, 0, 0)
                        textSize = 12f
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_color_secondary
                            )
                        )
                        typeface = TypefaceUtils.load(
                            context.assets,
                            "fonts/Montserrat-SemiBold.ttf"
                        )
                        // The label is followed by the colon string resource; a null label appears
                        // as the text null.
                        text = "${optionItem?.label}${context.getString(R.string.colon)}"
                    }
                    row.addView(keyTextView)
                    val valueTextView = TextView(context).apply {
                        layoutParams = TableRow.LayoutParams(
                            (UiUtils.SCREEN_WIDTH / 3.5).toInt(),
                            WRAP_CONTENT
                        )
                        setPadding(10, 12, 10, 0)
                        textSize = 12f
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_color_primary
                            )
                        )
                        typeface = TypefaceUtils.load(
                            context.assets,
                            "fonts/Montserrat-SemiBold.ttf"
                        )
                        // Values from the second onward are appended after line breaks. Unlike the
                        // cart rows, a null later value appears here as the text null.
                        var valueText = optionItem?.value?.get(0)
                        for (j in 1..(optionItem?.value?.size ?: 0) - 1) {
                            valueText = "$valueText\n${optionItem?.value?.get(j)}"
                        }
                        text = valueText
                    }
                    row.addView(valueTextView)

                    itemsTable?.addView(row)

                }
            }
            // Applies pending bindings immediately, after the option table has been rebuilt.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderInvoiceItemViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_order_invoice_items,
                parent,
                false
            )
        )
    }

    private class OrderInvoiceItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: OrderInvoiceBinding? = DataBindingUtil.bind(itemView)
    }
}
