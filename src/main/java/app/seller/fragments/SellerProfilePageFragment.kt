/*
 * Inflates one of three profile pages, chosen by the "page" argument, and binds it from the seller
 * profile already loaded into the hosting SellerProfileActivity. The binding's type decides what
 * is bound. It is either the store description, or a product tile list of recent products with a
 * ListPageModel, or the shipping, return and privacy policies with a PolicyHandler.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.adapter.ProductTileAdapter
import app.databinding2.DescriptionBinding2
import app.databinding2.RecyclerListBinding
import app.databinding2.StorePoliciesBinding
import app.seller.handlers.ListPageModel
import app.seller.handlers.PolicyHandler
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

/** A page of the seller profile (argument "page"): 0 about the store, 1 its recent products, 2 its policies. */
class SellerProfilePageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The profile must be loaded before a page is created, or the non-null assertion throws.
        val profile = (requireActivity() as SellerProfileActivity).mContentViewBinding.mProfileData!!
        val layouts = intArrayOf(R.layout.fragment_seller_profile_about_store, R.layout.fragment_seller_recently_added_product, R.layout.fragment_seller_profile_more_menu)
        // The page number indexes the layouts array, so only 0, 1 and 2 are valid; for example,
        // page 1 inflates the recently added products layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts[requireArguments().getInt("page")], container, false)
        when (binding) {
            is DescriptionBinding2 -> binding.setDescription(profile.description)
            is RecyclerListBinding -> {
                binding.setModel(ListPageModel(this))
                // The adapter gets its own copy of the recent products list.
                binding.recyclerView.adapter = ProductTileAdapter(requireContext(), ArrayList(profile.recentProductList))
            }
            is StorePoliciesBinding -> {
                binding.setPolicyHandler(PolicyHandler(this))
                binding.setShippingPolicy(profile.shippingPolicy)
                binding.setReturnPolicy(profile.returnPolicy)
                binding.setPrivacyPolicy(profile.privacyPolicy)
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance(page: Int, sellerId: Int, sellerTitle: String?) = SellerProfilePageFragment().apply {
            arguments = Bundle().apply {
                putInt("page", page)
                putInt("sellerId", sellerId)
                putString("sellerTitle", sellerTitle)
            }
        }
    }
}
