/*
 * Sends the contact-seller form as one store call and answers with a dialog that only its buttons
 * can close. submit calls setEditable(true) on the binding when the call starts and
 * setEditable(false) once an answer or error comes back. Each outcome replaces the activity's
 * mCustomDialog with a new dialog. A successful answer's button goes to DismissThenFinishListener,
 * an unsuccessful one's to DismissDialogListener, and a failed call's try-again button to
 * DismissThenSelectListener.
 */
package app.seller.handlers

import androidx.appcompat.app.AlertDialog
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.models.ContactFormModel
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.ContactSellerActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sends the contact-seller form to the store; the store's answer closes the form, a failed call offers to send again. */
class ContactFormViewModel(@JvmField val activity: ContactSellerActivity) {

    fun submit(form: ContactFormModel) {
        activity.binding.setEditable(true)
        // The seller comes from the intent's sellerId (0 if missing) and the product from
        // productId (an empty string if missing). The four form fields are passed as
        // ContactFormModel holds them, in its field order.
        ApiClient.getClient().create(MpApiDetails::class.java).contactSeller(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity),
                activity.intent.getIntExtra("sellerId", 0), activity.intent.getStringExtra("productId") ?: "", form.firstName, form.lastName, form.email, form.phone)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        activity.binding.setEditable(false)
                        // The store's message is shown whatever t.success is; only the OK button's
                        // listener depends on it.
                        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme).setCancelable(false).setMessage(t.message)
                                .setPositiveButton(R.string.ok, if (t.success) DismissThenFinishListener(this@ContactFormViewModel) else DismissDialogListener.INSTANCE)
                                .create()
                        activity.mCustomDialog?.show()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.binding.setEditable(false)
                        // The error text is built from the throwable by ErrorMessages. Close only
                        // dismisses the dialog, while Try again is handed to
                        // DismissThenSelectListener with this view model.
                        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme).setCancelable(false)
                                .setTitle(R.string.oops).setMessage(ErrorMessages.getErrorMessage(activity, e))
                                .setPositiveButton(R.string.try_again, DismissThenSelectListener(this@ContactFormViewModel))
                                .setNegativeButton(R.string.close, DismissDialogListener.INSTANCE).create()
                        activity.mCustomDialog?.show()
                    }
                })
    }
}
