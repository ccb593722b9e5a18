/*
 * Loads one shipment of an order and shows its details and items in a bottom sheet. onViewCreated
 * binds a FragmentHolder presenter and the shipmentId argument, then raises the loading flag. It
 * requests the shipment for the store, the customer token and the idFromOrderDetail argument off
 * the main thread and handles the answer on it. A success binds the model and lists its items. A
 * response without success goes to the host BaseActivity's onFailureResponse, as does an error,
 * turned into a response that carries the error message.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderShipmentItemAdapter
import app.checkout.FragmentHolder
import app.databinding.ShipmentDetailsBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A shipment of an order: its items, and its tracking numbers behind the tracking card. */
class ShippingDetailsFragment : BottomSheetDialogFragment() {
    lateinit var mContentViewBinding: ShipmentDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_shipment_details_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setPresenter(FragmentHolder(this))
        // The shipmentId argument is bound to the layout; the request itself is made with
        // idFromOrderDetail.
        mContentViewBinding.setShipmentId(requireArguments().getString("shipmentId"))
        mContentViewBinding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getShipmentDetailsData("", LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()), requireArguments().getString("idFromOrderDetail") ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ShipmentDetailsData>(requireContext(), false) {
                    override fun onNext(t: ShipmentDetailsData) {
                        super.onNext(t)
                        // The answer can arrive after the sheet has been dismissed; returning
                        // early keeps requireActivity and requireContext from throwing on a
                        // detached fragment.
                        if (!isAdded) return
                        mContentViewBinding.setLoading(false)
                        // Returning the call's Unit result ends onNext, so a failed response
                        // leaves the loading flag down and the list unset.
                        if (!t.success) return (requireActivity() as BaseActivity).onFailureResponse(t)
                        mContentViewBinding.setShipmentModel(t)
                        mContentViewBinding.shipmentList.layoutManager = LinearLayoutManager(context)
                        mContentViewBinding.shipmentList.adapter = OrderShipmentItemAdapter(t.items)
                    }

                    override fun onError(e: Throwable) {
                        if (!isAdded) return
                        mContentViewBinding.setLoading(false)
                        (requireActivity() as BaseActivity).onFailureResponse(ShipmentDetailsData().apply { message = ErrorMessages.getErrorMessage(requireContext(), e) })
                    }
                })
    }
}
