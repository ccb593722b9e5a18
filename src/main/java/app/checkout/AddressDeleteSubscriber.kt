/*
 * Handles the server reply to an address delete for AddressBookActivity. Both onNext and onError
 * first call the ApiSubscriber base handler, then clear the binding's loading state. Each shows a
 * long toast, cancelling the activity's previous toast first. onNext uses the server's message,
 * and onError uses the generic error string. Only a successful delete refreshes the list.
 */
package app.checkout

import android.widget.Toast
import app.logging.ApiSubscriber
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/**
 * Subscriber to execute when [com.lorvilia.mobikul.models.BaseModel]
 * returned from the call is the response to the delete call for address.
 * */
class AddressDeleteSubscriber(val presenter: AddressActionHandler, activity: AddressBookActivity?) : ApiSubscriber<BaseModel>(activity, false) {
    override fun onNext(deleteAddress: BaseModel) {
        super.onNext(deleteAddress)
        // Loading is cleared before any message, so the spinner stops even when no toast follows.
        presenter.activity.getAddressBinding().setLoading(false)
        val context: BaseActivity = presenter.activity
        val message = deleteAddress.message
        // An empty server message shows no toast but still allows the refresh below.
        if (message.length > 0) {
            if (context.mToast != null) {
                context.mToast!!.cancel()
            }
            // The new toast is stored in mToast so the next one can cancel it.
            context.mToast = Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_LONG
            )
            context.mToast!!.show()
        }
        // On failure the current list stays as shown, with no refresh.
        if (deleteAddress.success) {
            presenter.activity.refresh()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // This path never refreshes, so the list stays as loaded.
        presenter.activity.getAddressBinding().setLoading(false)
        val context: AddressBookActivity = presenter.activity
        val message = context.getString(R.string.something_went_wrong)
        if (message.length > 0) {
            if (context.mToast != null) {
                context.mToast!!.cancel()
            }
            context.mToast = Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_LONG
            )
            context.mToast!!.show()
        }
    }
}
