/*
 * Asks the seller to confirm a shipment and reports the server's answer on the shipment fragment.
 * confirmShipment builds a cancelable yes/cancel dialog whose yes button carries a
 * ShipmentConfirmListener bound to this object and the shipment id. The nested
 * ShipmentConfirmSubscriber takes this object as owner, clears the fragment's loading state and
 * shows the reply message, or a generic error, as a long toast.
 */
package app.seller.handlers

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import app.util.DismissDialogClickListener
import app.logging.ApiSubscriber
import app.seller.fragments.ShipmentFragment
import app.util.AlertDialogHelper

import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

class ShipmentConfirmDialog(@JvmField var fragment: ShipmentFragment) {

    fun confirmShipment(shipmentId: String) {
        // The fragment must be attached to a BaseActivity; a null or different context makes this
        // cast throw.
        val activity = fragment.context as BaseActivity
        val title: String = fragment.getString(R.string.are_you_sure)
        val message: String = fragment.getString(R.string.shipment_confirmation)
        val positiveText: String = fragment.getString(R.string.yes)
        val positiveListener: DialogInterface.OnClickListener = ShipmentConfirmListener(this, shipmentId)
        val negativeText: String = fragment.getString(R.string.cancel)
        val negativeListener: DialogInterface.OnClickListener = DialogCancelListener.instance
        if (title != null && message != null) {
            // No new dialog is built while the activity's custom dialog is already showing, so
            // repeated taps do not stack confirmations.
            if (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity)) {
                val mDialogBuilder = AlertDialog.Builder(activity, (R.style.AlertDialogTheme))
                mDialogBuilder.setTitle(title)
                mDialogBuilder.setMessage(message)
                // Cancelable, so back or an outside tap closes the dialog without invoking either
                // button listener.
                mDialogBuilder.setCancelable(true)
                if (positiveText != null) {
                    mDialogBuilder.setPositiveButton(positiveText, positiveListener)
                } else {
                    mDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                if (negativeText != null) {
                    // The cancel button replaces any OK button that the else branch set.
                    mDialogBuilder.setNegativeButton(negativeText, negativeListener)
                }
                val mDialog: Dialog? = AlertDialogHelper.createCustomDialog(mDialogBuilder, activity)
                if (mDialog != null) {
                    mDialog.show()
                }
            }
        }
    }

    class ShipmentConfirmSubscriber(val owner: ShipmentConfirmDialog, context: Context) : ApiSubscriber<com.lorvilia.mobikul.models.BaseModel>(context, true) {
        override fun onNext(sendOrderMailData: com.lorvilia.mobikul.models.BaseModel) {
            super.onNext(sendOrderMailData)
            // The loading state is cleared before the message check, so it resets even when no
            // toast appears.
            owner.fragment.mLoadingState.value = false
            val context = owner.fragment.requireContext()
            val message = sendOrderMailData.message
            if (message.isEmpty()) return
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            AlertDialogHelper.showToast(context, message, Toast.LENGTH_LONG, activity)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // The loading state is cleared on failure too, before the generic message is looked
            // up.
            owner.fragment.mLoadingState.value = false
            val context = owner.fragment.requireContext()
            val message = owner.fragment.getString(R.string.something_went_wrong)
            if (message.isEmpty()) return
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            AlertDialogHelper.showToast(context, message, Toast.LENGTH_LONG, activity)
        }
    }

}
