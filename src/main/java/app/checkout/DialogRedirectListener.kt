package app.checkout

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * Listener for a dialog's redirect button: dismisses the dialog and
 * starts the intent given by the application.
 * */
class DialogRedirectListener(val presenter: ProductDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Dismisses the dialog first so it is not left showing behind the login screen.
        dialogInterface.dismiss()
        val activity: ProductDetailsActivity = presenter.activity
        // The cast requires the application object to be MobikulApplication, which builds the
        // login intent.
        val application: MobikulApplication = activity.getApplication() as MobikulApplication
        activity.startActivity(application.createLoginIntent(presenter.activity))
    }
}
