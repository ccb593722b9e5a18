/*
 * Moves a ViewPager forward one page each time it runs, using the owning SliderTask's viewPager,
 * position and running fields. From the last page it jumps back to page 0. When owner.running is
 * set, it holds the current page once and clears the flag, so the next run advances again.
 */
package app.adapter;

import androidx.viewpager.widget.ViewPager;

public final class AutoScrollTask implements Runnable {
    public final SliderViewHolder.SliderTask owner;

    @Override
    public final void run() {
        SliderViewHolder.SliderTask owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        // Wrap around to the first page after the last one
        if (owner.viewPager.getCurrentItem() == owner.position - 1) {
            owner.viewPager.setCurrentItem(0);
            return;
        }
        // This check comes after the wrap test. With position 5 and current page 4, the pager goes
        // to 0 even when running is true, and the flag survives to hold page 0 on the next run.
        if (owner.running) {
            ViewPager viewPager = owner.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem());
            owner.running = false;
        } else {
            ViewPager viewPager = owner.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    public AutoScrollTask(SliderViewHolder.SliderTask owner) {
        this.owner = owner;
    }
}
