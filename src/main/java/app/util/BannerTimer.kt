package app.util

import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.ViewPager

/** Runs a banner pager's step every few seconds until stopped, and tells when the customer drags the pager. */
class BannerTimer(viewPager: ViewPager, onDrag: () -> Unit, private val step: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            step()
            handler.postDelayed(this, 5000)
        }
    }

    init {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) onDrag()
            }
        })
        handler.postDelayed(tick, 5000)
    }

    fun stop() = handler.removeCallbacks(tick)
}
