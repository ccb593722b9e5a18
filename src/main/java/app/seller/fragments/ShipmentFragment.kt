/*
 * Shows one shipment of a seller's order in a bottom sheet and lets the seller add a tracking
 * number to it. onCreateView reads the order's increment id and the shipment id from the
 * arguments, wires the handler, ties mLoadingState to the binding, and calls refresh. refresh
 * fetches the shipment and fills the items and tracking lists. addTracking posts a new carrier,
 * title and number, and when the store accepts it, calls refresh so the new number shows. Both
 * calls set mLoadingState true before the request and false when it ends, and both read the
 * shipment id back from the binding.
 */
package app.seller.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OrderShipmentItemAdapter
import app.adapters.TrackShipmentAdapter
import app.databinding2.ShipmentDetailsBindingBase
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.ShipmentConfirmDialog
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.seller.SellerShipmentDetailsData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The shipment of a seller's order ("incrementId", "shipmentId"), as a bottom sheet: its items and tracking numbers, adding one, mailing and printing it. */
class ShipmentFragment : BottomSheetDialogFragment() {
    lateinit var binding: ShipmentDetailsBindingBase
    @JvmField
    var incrementId = ""
    /**
     * Loading flag. The observer set in onCreateView pushes each value into the binding's expanded
     * flag. Values are set on the main thread, as LiveData's setValue requires.
     */
    val mLoadingState = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_shipment_details_bottom_sheet, container, false)
        incrementId = requireArguments().getString("incrementId") ?: ""
        binding.setShipmentId(requireArguments().getString("shipmentId"))
        binding.setHandler(ShipmentConfirmDialog(this))
        // The observer follows this fragment's lifecycle, so values reach the binding only while
        // the fragment is at least started.
        mLoadingState.observe(this) { binding.setExpandedFlag(it) }
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        // The tracking list is found by its view id rather than through a binding field, both here
        // and where its adapter is set.
        binding.root.findViewById<RecyclerView>(R.id.track_shipment_rv).layoutManager = LinearLayoutManager(context)
        refresh()
        return binding.root
    }

    fun refresh() {
        mLoadingState.value = true
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerShipmentDetails(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()),
                incrementId, binding.shipmentId ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerShipmentDetailsData>(requireContext(), false) {
                    override fun onNext(t: SellerShipmentDetailsData) {
                        super.onNext(t)
                        // The flag is cleared before any check, so loading ends even when the
                        // sheet is gone; only the retry dialog waits on isAdded.
                        mLoadingState.value = false
                        if (t.success) {
                            binding.setShipmentDetails(t)
                            binding.itemsList.adapter = OrderShipmentItemAdapter(t.items)
                            binding.root.findViewById<RecyclerView>(R.id.track_shipment_rv).adapter = TrackShipmentAdapter(this@ShipmentFragment, t.trackingData)
                        } else if (isAdded) {
                            (requireActivity() as BaseActivity).showRetryDialog(t.message, DismissAndResetListener(this@ShipmentFragment), CloseAndUpdateListener(this@ShipmentFragment))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mLoadingState.value = false
                        if (!isAdded) return
                        (requireActivity() as BaseActivity).showRetryDialog(ErrorMessages.getErrorMessage(requireContext(), e),
                                DismissAndResetListener(this@ShipmentFragment), CloseAndUpdateListener(this@ShipmentFragment))
                    }
                })
    }

    /** Adds a carrier's tracking number to the shipment; the sheet reloads to show it, or says why the store refused it. */
    fun addTracking(carrier: String, title: String, number: String) {
        mLoadingState.value = true
        // The store's answer decides the next step. On success, a toast shows the store's message
        // and refresh reloads the sheet, which sets the flag to true again. Otherwise a dialog
        // titled with the oops string shows the message with an OK button.
        ApiClient.getClient().create(MpApiDetails::class.java).addShipmentTracking(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()),
                incrementId, binding.shipmentId ?: "", carrier, title, number)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(requireContext(), false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        mLoadingState.value = false
                        if (!isAdded) return
                        if (t.success) {
                            AlertDialogHelper.showToast(requireContext(), t.message, Toast.LENGTH_LONG, requireActivity() as BaseActivity)
                            refresh()
                        } else {
                            // createCustomDialog may return null, and then no dialog is shown.
                            AlertDialogHelper.createCustomDialog(AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).setTitle(R.string.oops).setMessage(t.message)
                                    .setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE), requireActivity() as BaseActivity)?.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mLoadingState.value = false
                        if (!isAdded) return
                        // A failed request only shows a toast with the error text; unlike refresh,
                        // no retry dialog is offered.
                        AlertDialogHelper.showToast(requireContext(), ErrorMessages.getErrorMessage(requireContext(), e), Toast.LENGTH_LONG, requireActivity() as BaseActivity)
                    }
                })
    }

    companion object {
        const val defaultCode = 0
    }
}
