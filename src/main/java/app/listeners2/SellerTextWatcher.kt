/*
 * Text watcher that works only in onTextChanged. Each change clears the error on the activity's
 * nameLayout.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity

/** Typing in the shop URL field clears the field's error. */
class SellerTextWatcher(private val activity: BecomeSellerActivity) : TextWatcher {
    /**
     * Required by TextWatcher; nothing needs doing before or after the change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.mContentViewBinding.nameLayout.error = null
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
