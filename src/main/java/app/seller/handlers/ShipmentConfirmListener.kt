/*
 * On confirm, dismisses the dialog, sets the owning fragment's mLoadingState to true and asks the
 * store to mail the shipment for the fragment's incrementId and the given shipmentId. The request
 * runs on an IO thread, and ShipmentConfirmSubscriber, given the same owner and context, handles
 * the answer on the main thread.
 */
package app.seller.handlers

import android.content.DialogInterface
import app.logging.ApiClient
import app.util.LocaleUtils
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The "yes" of the shipment sheet's "are you sure": the store mails the shipment (its tracking numbers) to the buyer. */
class ShipmentConfirmListener(val owner: ShipmentConfirmDialog, val shipmentId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        owner.fragment.mLoadingState.value = true
        val context = owner.fragment.requireContext()
        ApiClient.getClient().create(MpApiDetails::class.java).sendShipmentMail(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), owner.fragment.incrementId, shipmentId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(ShipmentConfirmDialog.ShipmentConfirmSubscriber(owner, context))
    }
}
