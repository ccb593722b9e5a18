package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.SellerProfileBinding3
import app.seller.handlers.CustomerListViewModel
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.CustomerListActivity

/** The filter of the seller's customer list: the customer's name, e-mail, contact and address. */
class CustomerListFilterFragment : DialogFragment() {
    lateinit var binding: SellerProfileBinding3
    var onResetListener: OnResetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list_filter, container, false)
        val activity = requireActivity() as CustomerListActivity
        onResetListener = activity
        binding.setName(activity.nameFilter)
        binding.setEmail(activity.emailFilter)
        binding.setSubtitle(activity.subtitleFilter)
        binding.setTitle(activity.titleFilter)
        binding.setHandler(CustomerListViewModel(this))
        return binding.root
    }

    /** The list loads again from its first page with the filter as it now stands. */
    interface OnResetListener {
        fun onReset()
    }
}
