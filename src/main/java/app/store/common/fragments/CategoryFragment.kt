/*
 * Builds a three-column list of the home page's categories, with a title row (type 12) and a
 * type-15 row for each, then requests each category's page from the store. Each reply inserts that
 * category's sub-categories, the category itself, and its banner and product rows right after its
 * title, in the shared rows list the adapter shows.
 */
package app.store.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CategoryAdapter3
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.LocaleUtils
import com.lorvilia.mobikul.models.CategoriesData
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.models.homepage.Category
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The store's category tree (argument homePageData, the home page's categories): each category's title, which
 * opens its sub-categories and a "view all" row, then its banners and products as its category page gives them.
 */
class CategoryFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    private val rows = ArrayList<CategoriesData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // The list is emptied because the view can be created again for the same fragment, and
        // rows from the earlier view would otherwise remain.
        rows.clear()
        val categories = requireArguments().getParcelableArrayList<Category>("homePageData") ?: ArrayList()
        for (category in categories) {
            rows.add(CategoriesData(12, category.id, category, category.name))
            rows.add(CategoriesData(15, category.id))
        }
        recyclerView.adapter = CategoryAdapter3(rows)
        // There is one request per category. Replies may arrive in any order, and each one finds
        // its own place in the list.
        categories.forEach { loadCategoryPage(it) }
        return recyclerView
    }

    private fun loadCategoryPage(category: Category) {
        ApiClient.getClient().create(ApiDetails::class.java)
                .getSubCategoryData(category.id ?: "", LocaleUtils.getStoreId(requireContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SubCategoryResponseModel>(requireContext(), false) {
                    override fun onNext(t: SubCategoryResponseModel) {
                        super.onNext(t)
                        // An unsuccessful reply leaves the category with only its two initial
                        // rows.
                        if (!t.success) return
                        val page = ArrayList<CategoriesData>()
                        t.subCategoriesList.forEach { page.add(CategoriesData(13, category.id, it, it.name)) }
                        page.add(CategoriesData(13, category.id, category, category.name))
                        if (t.bannerImage.isNotEmpty()) page.add(CategoriesData(10, null, category, category.name, t.bannerImage))
                        if (t.productList.isNotEmpty()) page.add(CategoriesData(11, null, category, category.name, productList = t.productList))
                        // The index is found when the reply arrives, since earlier insertions
                        // shift positions. With the title at 4, the page goes in from 5, before
                        // its type-15 row. A missing title gives -1, so the page goes in at 0.
                        val at = rows.indexOfFirst { it.viewType == 12 && it.parentCategoryId == category.id } + 1
                        rows.addAll(at, page)
                        // Only the new range is reported to the adapter, so rows already shown
                        // stay bound.
                        recyclerView.adapter?.notifyItemRangeInserted(at, page.size)
                    }
                })
    }
}
