package app.checkout

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.payment.CartFragment2
import app.util.AlertDialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class WishListResultHandler(val mFragmentContext: CartFragment2) {

    internal fun showErrorDialog(exception: Throwable) {
        val activity = mFragmentContext.context as BaseActivity
        val dialogTitle = mFragmentContext.getString(R.string.error)
        val dialogMsg = ErrorMessages.getErrorMessage(mFragmentContext.requireContext(), exception)
        val dialogBtnStr = mFragmentContext.getString(R.string.ok)
        if (dialogTitle != null && dialogMsg != null) {
            if (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity)) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setTitle(dialogTitle)
                    setMessage(dialogMsg)
                    setCancelable(false)
                    if (dialogBtnStr != null) {
                        setPositiveButton(dialogBtnStr, ErrorDialogOkListener)
                    } else {
                        setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener)
                    }
                }
                AlertDialogHelper.createCustomDialog(builder, activity)?.show()
            }
        }
    }

    @Suppress("SameParameterValue")
    internal fun showResultToast(model: BaseModel) {
        val context = mFragmentContext.requireContext()
        AlertDialogHelper.extractMessage(context, "mFragmentContext.requireContext()", model, context, "context", "message")
            .let {
                if (it.isNotEmpty()) {
                    (context as BaseActivity).mToast?.cancel()
                    AlertDialogHelper.showToast(context, it, Toast.LENGTH_SHORT, context)
                }
            }

        mFragmentContext.callApi()
    }

    @Suppress("SameParameterValue")
    internal fun showMessageDialog(model: BaseModel) {
        val activity = mFragmentContext.context as BaseActivity
        val dialogTitle = mFragmentContext.getString(R.string.error)
        val dialogMsg = model.message
        val dialogBtnStr = mFragmentContext.getString(R.string.ok)
        if (dialogTitle != null && dialogMsg != null) {
            if (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity)) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setTitle(dialogTitle)
                    setMessage(dialogMsg)
                    setCancelable(false)
                    if (dialogBtnStr != null) {
                        setPositiveButton(dialogBtnStr, MessageDialogOkListener)
                    } else {
                        setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener)
                    }
                }
                AlertDialogHelper.createCustomDialog(builder, activity)?.show()
            }
        }
    }
}
