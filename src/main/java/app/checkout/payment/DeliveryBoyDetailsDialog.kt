package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.checkout.ReviewViewModel
import app.databinding.DeliveryReviewBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.DeliveryboyMakeReviewData

/** The full-screen form in which the customer reviews the delivery boy ("deliveryBoyId") who brought the order. */
class DeliveryBoyDetailsDialog : DialogFragment() {
    lateinit var binding: DeliveryReviewBinding
    /** The form's actions, holding the review last sent (the retry of a failed one sends it again). */
    val viewModel = ReviewViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deliveryboy_make_review, container, false)
        binding.setReviewData(DeliveryboyMakeReviewData(requireArguments().getString("deliveryBoyId")!!, requireArguments().getString("customerId") ?: ""))
        binding.setHandler(viewModel)
        binding.setLoading(false)
        return binding.root
    }

    /** Sends the review the form holds again (the store refused it). */
    fun refresh() = viewModel.submitReview(binding.review!!)
}
