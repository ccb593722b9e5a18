/*
 * Closes the clicked dialog, then starts the launch intent that MobikulApplication builds for the
 * CartItemsController's context. That context must be a BaseActivity, or the cast throws.
 */
package app.checkout

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

internal class LaunchIntentClickListener(private val owner: CartItemsController) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (owner.context as BaseActivity).let {
            (it.application as MobikulApplication).getLaunchIntent(owner.context).also { intent ->
                owner.context.startActivity(intent)
            }
        }
    }

}
