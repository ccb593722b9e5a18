/*
 * Advances the ViewPager held by a HomeActivity.AutoScrollHolder by one page on each run. It wraps
 * from the last page to the first, and when the holder's skipNext flag is set it holds the current
 * page for a single run.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.lorvilia.mobikul.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class AutoScrollTask implements Runnable {
    public final HomeActivity.AutoScrollHolder host;

    public AutoScrollTask(HomeActivity.AutoScrollHolder autoScrollHolder) {
        this.host = autoScrollHolder;
    }

    @Override
    public final void run() {
        HomeActivity.AutoScrollHolder autoScrollHolder = AutoScrollTask.this.host;
        Intrinsics.checkNotNullParameter(autoScrollHolder, "this$0");
        ViewPager viewPager = autoScrollHolder.viewPager;
        // The wrap check runs before the skipNext check, so on the last page the flag stays set.
        // For example, with pageCount 4, item 3 goes to 0 and item 1 goes to 2.
        if (viewPager.getCurrentItem() == autoScrollHolder.pageCount - 1) {
            viewPager.setCurrentItem(0);
        } else if (autoScrollHolder.skipNext) {
            autoScrollHolder.viewPager.setCurrentItem(autoScrollHolder.viewPager.getCurrentItem());
            // Clearing the flag makes the skip apply to one run only, so the next run advances
            // again.
            autoScrollHolder.skipNext = false;
        } else {
            autoScrollHolder.viewPager.setCurrentItem(autoScrollHolder.viewPager.getCurrentItem() + 1);
        }
    }
}
