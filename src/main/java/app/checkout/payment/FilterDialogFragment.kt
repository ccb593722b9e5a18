/*
 * Builds the catalog's filter sheet by hand from the CatalogActivity's state. It shows one chip
 * per entry in appliedFilters, then the label of each layered attribute of the loaded products,
 * each followed by one row per option. Every tap goes through filter, which replaces
 * appliedFilters, restarts at page 1, reloads and closes the sheet.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ImageBinding
import app.databinding.SimpleTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray
import org.json.JSONObject

/** The catalog's filter sheet: the filters applied (each removable, or all at once) and the values to filter by. */
class FilterDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SimpleTextBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottom_sheet, container, false)
        val activity = requireActivity() as CatalogActivity
        for (index in 0 until activity.appliedFilters.length()) {
            val selected: ImageBinding = DataBindingUtil.inflate(inflater, R.layout.item_catalog_selected_filter, binding.secondContainer, true)
            selected.setImageUrl(activity.appliedFilters.getJSONObject(index).getString("label"))
            // remove changes the activity's own array, and apply passes that same array on. The
            // captured index stays valid because the sheet closes after a single tap.
            selected.imageView.setOnClickListener { filter(activity, activity.appliedFilters.apply { remove(index) }) }
        }
        // An empty array clears all the filters at once.
        binding.text.setOnClickListener { filter(activity, JSONArray()) }
        for (attribute in activity.contentViewBinding.products!!.layeredData) {
            val label = TextView(activity)
            label.text = attribute.label
            binding.firstContainer.addView(label)
            for (option in attribute.options) {
                val value = TextView(activity)
                value.text = getString(R.string.filter_option_x, option.label, option.count)
                value.setOnClickListener {
                    // put appends the entry (code, option id, label) to appliedFilters itself and
                    // returns that array.
                    filter(activity, activity.appliedFilters.put(JSONObject().put("code", attribute.code).put("value", option.id).put("label", option.label)))
                }
                binding.firstContainer.addView(value)
            }
        }
        return binding.root
    }

    private fun filter(activity: CatalogActivity, filters: JSONArray) {
        activity.appliedFilters = filters
        // The page goes back to 1 because the results change with the filters.
        activity.pageNumber = 1
        activity.loadData()
        dismiss()
    }
}
