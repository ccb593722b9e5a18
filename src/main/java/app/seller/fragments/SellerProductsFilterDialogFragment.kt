/*
 * Lets the seller pick a from date and a to date, held in the binding's sku and price fields, and
 * applies them to the hosting SellerProductsListActivity; any other host makes the cast throw.
 * Changes stay in the binding until Apply copies them to the activity and posts a list refresh.
 */
package app.seller.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.SellerProductsFilterBinding
import app.listeners2.ProductsListRefreshRunnable
import app.seller.handlers.ProductType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

/** The filter of the seller's products: the dates they were added between. */
class SellerProductsFilterDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: SellerProductsFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_product_filter, container, false)
        val activity = requireActivity() as SellerProductsListActivity
        // The sheet opens with the activity's current dates, and update pushes them to the views
        // at once.
        binding.sku = activity.fromDate
        binding.price = activity.toDate
        binding.update()
        binding.fromDateText.setOnClickListener {
            // Type 3 marks the from date and type 4 the to date for the ProductType listener, and
            // 0 sets no earliest date.
            OrderDatePickerDialog.newInstance(ProductType(this), binding.sku, 3, 0L).show(parentFragmentManager, OrderDatePickerDialog::class.java.simpleName)
        }
        binding.toDateText.setOnClickListener {
            OrderDatePickerDialog.newInstance(ProductType(this), binding.price, 4, 0L).show(parentFragmentManager, OrderDatePickerDialog::class.java.simpleName)
        }
        binding.resetButton.setOnClickListener {
            // Reset clears only the sheet; the activity keeps its dates until Apply.
            binding.sku = ""
            binding.price = ""
            binding.update()
        }
        binding.applyButton.setOnClickListener {
            activity.fromDate = binding.sku
            activity.toDate = binding.price
            dismiss()
            // Because the refresh is posted to the main looper, it runs after this click handler
            // has returned, not inside it.
            Handler(Looper.getMainLooper()).post(ProductsListRefreshRunnable(activity))
        }
        return binding.root
    }
}
