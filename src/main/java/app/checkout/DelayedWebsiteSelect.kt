package app.checkout

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertController
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.WebsiteData
import app.util.DismissDialogClickListener

class DelayedWebsiteSelect(
    val view: View,
    val websiteController: WebsiteListener,
    val website: WebsiteData
) : Runnable {
    override fun run() {
        val context = view.context
        val preferenceManager = view.context.getSharedPreferences(
            "configurationPreference",
            Context.MODE_PRIVATE
        )
        val websiteLabel = preferenceManager.getString("websiteLabel", "") ?: ""

        val activity = context as BaseActivity
        val title = context.getString(R.string.warning)
        val message = context.getString(R.string.website_logout_warning, websiteLabel)
        val positiveButtonText = context.getString(R.string.ok)
        val positiveListener = SelectWebsiteClickListener(
            websiteController,
            context,
            view,
            website
        )
        val negativeButtonText = context.getString(R.string.cancel)
        val negativeListener = DismissSelectionListener.INSTANCE
        if (title != null && message != null && (activity.mCustomDialog == null || !c.e.a.a.a.c0(activity))) {
            val builder = b.b.b.d_2.a(activity, R.style.AlertDialogTheme)
            val params: AlertController.b_2 = builder.a
            params.d = title
            params.f = message
            params.k = false
            if (positiveButtonText != null) {
                params.g = positiveButtonText
                params.h = positiveListener
            } else {
                builder.b(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
            }
            if (negativeButtonText != null) {
                val negativeParams: AlertController.b_2 = builder.a
                negativeParams.i = negativeButtonText
                negativeParams.j = negativeListener
            }
            val dialog: Dialog? = c.e.a.a.a.h0(builder, activity)
            dialog?.show()
        }
    }
}
