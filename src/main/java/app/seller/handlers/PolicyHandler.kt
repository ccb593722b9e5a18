package app.seller.handlers

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lorvilia.mobikulmp.activities.ContactSellerActivity
import com.lorvilia.mobikulmp.activities.StorePolicyActivity

/** The seller profile's policies page: a policy opens in the store policy screen, "contact seller" opens the contact form. */
class PolicyHandler(val fragment: Fragment) {

    fun showPolicy(title: String, policy: String?) {
        val intent = Intent(fragment.requireContext(), StorePolicyActivity::class.java)
        intent.putExtra("store_policy_title", title)
        intent.putExtra("store_policy", policy)
        fragment.startActivity(intent)
    }

    fun showContactSeller() {
        val intent = Intent(fragment.requireContext(), ContactSellerActivity::class.java)
        intent.putExtra("sellerId", fragment.requireArguments().getInt("sellerId"))
        fragment.startActivity(intent)
    }
}
