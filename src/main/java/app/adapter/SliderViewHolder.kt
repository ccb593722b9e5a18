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

    inner class SliderTask(val viewPager: ViewPager, val position: Int) : TimerTask() {
        var running = true
        override fun run() {
            try {
                (viewPager.context as BaseActivity).runOnUiThread(AutoScrollTask(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
