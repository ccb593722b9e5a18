/*
 * Lists the websites from the HomeActivity's home-page model in a bottom sheet, so it must be
 * shown from a HomeActivity. A null list shows an empty sheet.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.WebsiteAdapter
import app.checkout.CategoryViewModel2
import app.databinding.RecyclerContentBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.HomeActivity

/** The website sheet: the store's websites; another one switches the app to it. */
class NavDrawerFragment : BaseBottomSheetFragment() {
    lateinit var mContentViewBinding: RecyclerContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's onCreateView runs for its side effects, and its returned view is
        // dropped in favour of this binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_website_bottom_sheet, container, false)
        mContentViewBinding.setData(CategoryViewModel2(this))
        mContentViewBinding.recyclerView.adapter = WebsiteAdapter(this, (requireActivity() as HomeActivity).homePageDataModel.websiteData ?: ArrayList())
        return mContentViewBinding.root
    }

    fun close() = dismiss()
}
