/*
 * Holds one pager-style row and binds its view to TabPagerBinding. It also defines SliderTask, a
 * TimerTask run by a timer off the UI thread. Each time the task fires, it posts an AutoScrollTask
 * for itself onto the UI thread of the activity that owns the ViewPager.
 */
package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.TabPagerBinding
import com.lorvilia.mobikul.activities.BaseActivity
import java.util.TimerTask

class SliderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val binding: TabPagerBinding? = DataBindingUtil.bind(itemView)

    /**
     * As an inner class, each task keeps a reference to its holder.
     */
    inner class SliderTask(@JvmField val viewPager: ViewPager, @JvmField val position: Int) : TimerTask() {
        @JvmField var running = true
        override fun run() {
            // The pager's context must be a BaseActivity; a failed cast or any other exception is
            // caught and printed, so it does not escape onto the timer's thread.
            try {
                (viewPager.context as BaseActivity).runOnUiThread(AutoScrollTask(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
