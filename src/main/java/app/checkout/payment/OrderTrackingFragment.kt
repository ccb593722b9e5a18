/*
 * Shows one ordered item's tracking steps in a bottom sheet. onCreateView inflates the sheet and
 * keeps its binding, and onViewCreated needs that binding. It reads the item from the arguments,
 * lists its tracking statuses top to bottom, and gives the sheet's image a listener built on this
 * fragment.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderTrackingAdapter
import app.databinding.CardRecyclerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderItem

/** The tracking of one ordered item: the steps it went through, with their dates. */
class OrderTrackingFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; as a lateinit field it throws if read before then.
     */
    lateinit var mContentViewBinding: CardRecyclerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_item_tracking_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item must be passed under the key list; if it is missing, the non-null assertion
        // throws when the view is created.
        val item = requireArguments().getParcelable<OrderItem>("list")!!
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.recyclerView.adapter = OrderTrackingAdapter(requireContext(), item.itemTrackStatus)
        mContentViewBinding.imageView.setOnClickListener(ClickRefreshListener(this))
    }
}
