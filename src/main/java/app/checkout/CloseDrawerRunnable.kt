package app.checkout

import android.content.Context
import com.lorvilia.mobikul.activities.HomeActivity

/** Closes the drawer after a tap on its header (see AccountInfoController). */
class CloseDrawerRunnable(val context: Context, val handler: AccountFragment) : Runnable {
    override fun run() {
        (context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }
}
