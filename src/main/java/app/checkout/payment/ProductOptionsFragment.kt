/*
 * Bottom sheet that lists product options as a two-column table, with each option's label on the
 * left and its values on the right. newInstance stores the list in the fragment arguments under
 * "productOptions". onCreateView inflates the binding, and onViewCreated reads the list back and
 * appends one TableRow per item to tableLayout, so the binding must exist first. Rows are built in
 * code and added in list order.
 */
package app.checkout.payment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TableLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OptionsItem

class ProductOptionsFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding : TableLayoutBinding
    /**
     * Empty until onViewCreated replaces it with the list from the arguments.
     */
    var productOptions : ArrayList<OptionsItem> = ArrayList()

    companion object{
        @JvmStatic
        fun newInstance(productOptions: ArrayList<OptionsItem>): ProductOptionsFragment{
            return ProductOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("productOptions",productOptions)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_options_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields an empty list, so no rows are added.
        productOptions = requireArguments().getParcelableArrayList("productOptions") ?: ArrayList()

        for(item in productOptions){
            val row = TableRow(context)
            val layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT)
            row.layoutParams = layoutParams
            // 32 pixels of top padding separate each row from the one above.
            row.setPadding(0,32,0,0)

            val tvTitle = TextView(context)
            // Weights 0.3 here and 0.7 for the value split the row width about 30/70 between label
            // and value.
            tvTitle.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 0.3f)
            tvTitle.text = item.label
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_secondary))
            tvTitle.textSize = 14f
            // The font asset is loaded again for every TextView created.
            tvTitle.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")
            row.addView(tvTitle)

            val tvValue = TextView(context)
            tvValue.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 0.7f)
            // Values are joined one per line
            var temp = item.value?.getOrNull(0)
            // Each value after the first is appended after a newline, so ["Red", "Large"] becomes
            // "Red\nLarge". A null or empty list leaves temp null and skips the loop.
            for(j in 1 until (item.value?.size ?: 0)){
                temp+="\n"+item.value?.get(j)
            }
            // A null temp shows as empty text.
            tvValue.text = temp
            tvValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_primary))
            tvValue.textSize = 14f
            // Values align to the trailing edge of their cell.
            tvValue.gravity = Gravity.END
            tvValue.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")
            row.addView(tvValue)

            mContentViewBinding.tableLayout.addView(row)
        }
    }

}
