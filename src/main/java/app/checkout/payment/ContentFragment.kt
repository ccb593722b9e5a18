/*
 * Builds the home screen's navigation drawer from the HomeActivity's homePageDataModel, so it
 * works only inside a HomeActivity. The categories and CMS pages come from that model. The account
 * and preference rows are fixed here, each given to its adapter as a label paired with a numeric
 * id. AccountFragment, built around this fragment, is bound as the handler.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.AccountAdapter
import app.adapter.CategoryAdapter
import app.adapter.CmsAdapter
import app.adapter.PreferencesAdapter
import app.checkout.AccountFragment
import app.databinding.AccountInfoBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.user.AccountRvModel
import com.lorvilia.mobikul.models.user.PreferencesRvModel

/** The navigation drawer of the home page: the store's categories and CMS pages, the account entries and the preferences. */
open class ContentFragment : Fragment() {
    lateinit var mContentViewBinding: AccountInfoBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_drawer_start, container, false)
        val homePageDataModel = (requireActivity() as HomeActivity).homePageDataModel
        mContentViewBinding.setHandler(AccountFragment(this))
        mContentViewBinding.setHomePage(homePageDataModel)
        // The banner and carousel are turned off here, although the binding gets the whole
        // home-page model.
        mContentViewBinding.setShowBanner(false)
        mContentViewBinding.setShowCarousel(false)
        // Each list is copied into a new ArrayList, so the adapters never hold the model's own
        // list. A null list becomes empty.
        mContentViewBinding.categoriesRv.adapter = CategoryAdapter(this, ArrayList(homePageDataModel.categories ?: ArrayList()))
        mContentViewBinding.othersRv.adapter = CmsAdapter(this, ArrayList(homePageDataModel.cmsData ?: ArrayList()))
        // Ids count from 101 within each list, so the same number means one row to AccountAdapter
        // and another to PreferencesAdapter.
        mContentViewBinding.loginContainer.adapter = AccountAdapter(this, arrayListOf(
                AccountRvModel(getString(R.string.dashboard), 101),
                AccountRvModel(getString(R.string.my_wishlist), 102),
                AccountRvModel(getString(R.string.my_orders), 103),
                AccountRvModel(getString(R.string.my_downloadable_products), 104),
                AccountRvModel(getString(R.string.my_product_reviews), 105),
                AccountRvModel(getString(R.string.address_book), 106),
                AccountRvModel(getString(R.string.account_information), 107)))
        mContentViewBinding.preferencesRv.adapter = PreferencesAdapter(this, arrayListOf(
                PreferencesRvModel(getString(R.string.website), 101),
                PreferencesRvModel(getString(R.string.language), 102),
                PreferencesRvModel(getString(R.string.currency), 103),
                PreferencesRvModel(getString(R.string.settings), 104)))
        return mContentViewBinding.root
    }
}
