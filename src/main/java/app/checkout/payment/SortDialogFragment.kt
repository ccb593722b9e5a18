/*
 * Builds the catalog's sort choices from the activity's loaded product data and writes the chosen
 * one back into that activity. Each sort becomes a radio button, and the one matching the current
 * sort starts checked. Picking a button stores its code and direction, returns to page one,
 * reloads the catalog and closes the sheet.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.databinding.RadioGroupBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CatalogActivity
import org.json.JSONArray

/** The catalog's sort sheet: one radio button per sort the store offers; choosing one reloads the catalog sorted. */
class SortDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RadioGroupBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_bottom_sheet, container, false)
        val activity = requireActivity() as CatalogActivity
        val sortingData = activity.contentViewBinding.products!!.sortingData
        sortingData.forEachIndexed { index, sort ->
            val radioButton = RadioButton(activity)
            // Ids start at 1 so the listener can map an id back with checkedId - 1: the third sort
            // gets id 3 and reads sortingData[2].
            radioButton.id = index + 1
            radioButton.text = sort.label
            // Checked only when both the code and the direction match the activity's current sort.
            radioButton.isChecked = activity.sortData.optString(0) == sort.code && activity.sortData.optString(1) == sort.direction
            binding.radioGroup.addView(radioButton)
        }
        // Attached after the buttons are added, so checking the current sort above does not
        // trigger a reload.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            activity.sortData = JSONArray().put(sortingData[checkedId - 1].code).put(sortingData[checkedId - 1].direction)
            activity.pageNumber = 1
            activity.loadData()
            dismiss()
        }
        return binding.root
    }
}
