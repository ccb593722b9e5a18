/*
 * Shows either a login bottom sheet or a secondary dialog fragment over a LoginAndSignUpActivity.
 * Both methods share lastShownTime, so any call within one second of the last accepted one is
 * dropped.
 */
package app.checkout

import android.os.SystemClock
import app.checkout.payment.LoginBottomSheetFragment
import app.checkout.payment.SecondaryDialogFragment
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class DialogLauncher(
    var mContext: LoginAndSignUpActivity

) {
    /**
     * Elapsed-realtime millis of the last accepted call. Starting at 0 lets the first call
     * through.
     */
    var lastShownTime: Long = 0

    fun showFirstDialog() {
        if (SystemClock.elapsedRealtime() - lastShownTime < 1000) {
            return
        }
        lastShownTime = SystemClock.elapsedRealtime()
        // Committing a dialog after state is saved throws, so the show is skipped. The timestamp
        // was already set, so retries are still blocked for a second.
        if (mContext.supportFragmentManager.isStateSaved) {
            return
        }

        mContext.supportFragmentManager
            .let {
                LoginBottomSheetFragment()
                    .apply {
                        show(it, tag)
                    }
            }
    }

    fun showSecondDialog() {
        if (SystemClock.elapsedRealtime() - lastShownTime < 1000) {
            return
        }
        lastShownTime = SystemClock.elapsedRealtime()
        if (mContext.supportFragmentManager.isStateSaved) {
            return
        }

        mContext.supportFragmentManager
            .let {
                SecondaryDialogFragment()
                    .apply {
                        show(it, tag)
                    }
            }
    }


}
