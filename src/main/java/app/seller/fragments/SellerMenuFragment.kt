/*
 * Extends the storefront drawer of ContentFragment. After the base view is built, the marketplace
 * landing section is inflated from its stub. For a customer flagged as a seller, a second stub is
 * inflated to hold the seller menu. The menu items are label, icon and code triples handed,
 * together with this fragment, to that stub's inflate listener.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.payment.ContentFragment
import app.seller.models.HomeMenuItem
import app.seller.util.CustomerPreferences
import com.indiahandmade.R

/** The marketplace's navigation drawer: the storefront's, with the marketplace entry, and the seller's menu for a customer who is a seller. */
class SellerMenuFragment : ContentFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class builds the view and sets mContentViewBinding, which the stub calls below
        // need.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding.mpLandingPageStub.setOnInflateListener(BindingInflateListener.INSTANCE)
        // The listener is set first so that it sees the inflated view. viewStub is null once the
        // stub has been inflated, so the call is then skipped.
        mContentViewBinding.mpLandingPageStub.viewStub?.inflate()
        // Customers who are not sellers get no seller section at all.
        if (CustomerPreferences.RoleFlags.isSeller(requireContext())) {
            // Codes run from 108 to 121, with 115 and 120 not used here, and every item shares the
            // placeholder icon.
            val sellerMenu = arrayListOf(
                    HomeMenuItem(getString(R.string.seller_dashboard), R.drawable.placeholder, 108),
                    HomeMenuItem(getString(R.string.seller_profile), R.drawable.placeholder, 109),
                    HomeMenuItem(getString(R.string.seller_orders), R.drawable.placeholder, 110),
                    HomeMenuItem(getString(R.string.seller_products), R.drawable.placeholder, 111),
                    HomeMenuItem(getString(R.string.create_attribute), R.drawable.placeholder, 112),
                    HomeMenuItem(getString(R.string.edit_seller_profile), R.drawable.placeholder, 113),
                    HomeMenuItem(getString(R.string.customers), R.drawable.placeholder, 114),
                    HomeMenuItem(getString(R.string.ask_questions), R.drawable.placeholder, 116),
                    HomeMenuItem(getString(R.string.transactions), R.drawable.placeholder, 117),
                    HomeMenuItem(getString(R.string.chat), R.drawable.placeholder, 118),
                    HomeMenuItem(getString(R.string.add_product), R.drawable.placeholder, 119),
                    HomeMenuItem(getString(R.string.seller_reviews), R.drawable.placeholder, 121))
            mContentViewBinding.sellerAccountStub.setOnInflateListener(AccountRecyclerInflateListener(this, sellerMenu))
            mContentViewBinding.sellerAccountStub.viewStub?.inflate()
        }
        return view
    }

    companion object {
        const val defaultCode = 0
    }
}
