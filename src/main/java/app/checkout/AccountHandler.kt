package app.checkout

import android.os.Handler
import android.os.Looper
import app.checkout.payment.ContentFragment
import com.lorvilia.mobikul.activities.HomeActivity

/** The drawer's account entries: a tap closes the drawer and opens the entry's screen. */
class AccountHandler(val fragment: ContentFragment) {
    fun onAccountClick(type: Int) {
        val context = fragment.context ?: return
        Handler(Looper.getMainLooper()).postDelayed(NavigateRunnable(type, context), 300)
        (context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }
}
