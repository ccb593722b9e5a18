package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.TransactionFormBinding
import app.listeners2.SellerTransactionsListRefreshRunnable
import app.seller.handlers.TransactionFormHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

/** The filter of the seller's transactions: the transaction's id and the dates it was made between. */
class SellerTransactionsFilterFragment : BottomSheetDialogFragment() {
    private lateinit var binding: TransactionFormBinding
    var filterListener: FilterChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_transactions_filter, container, false)
        val activity = requireActivity() as SellerTransactionsListActivity
        binding.setTransactionId(activity.keyword)
        binding.setStartDate(activity.startDate)
        binding.setEndDate(activity.endDate)
        binding.setHandler(TransactionFormHandler(this))
        return binding.root
    }

    fun contentViewBinding() = binding

    /** Closes the filter and loads the transactions again from the first page, as the filter now stands. */
    fun reloadList() {
        val activity = requireActivity() as SellerTransactionsListActivity
        dismiss()
        activity.pageNumber = 1
        activity.binding.transactionsList.post(SellerTransactionsListRefreshRunnable(activity))
    }
}
