/*
 * Shows the categories from the "category_data" argument in a list through CustomCategoryAdapter.
 * The action button's click goes to CategoryDoneListener, which is given this fragment. The parsed
 * list is kept in mCategoryList. The listener field holds whoever receives categories through
 * onCategoriesSelected.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.CustomCategoryAdapter
import app.databinding2.ListButtonBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData

/** The category picker of the seller's product form: the store's categories (argument "category_data") to check; done hands them back. */
class CategorySelectFragment : Fragment() {
    interface CategorySelectListener {
        fun onCategoriesSelected(categories: ArrayList<CustomCategoryData>)
    }

    @JvmField
    var listener: CategorySelectListener? = null
    @JvmField
    var mCategoryList: ArrayList<CustomCategoryData>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ListButtonBindingBase>(inflater, R.layout.product_categories_select, container, false)
        // The list is read from the arguments again each time the view is created.
        mCategoryList = requireArguments().getParcelableArrayList("category_data")
        // !! throws if the "category_data" argument is missing.
        binding.itemsList.adapter = CustomCategoryAdapter(mCategoryList!!)
        binding.actionButton.setOnClickListener(CategoryDoneListener(this))
        return binding.root
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }
}
