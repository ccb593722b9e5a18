/*
 * Runnable that moves a sub-category pager forward one page each time it runs, using state kept in
 * the shared PagerHolder: the pager, its page count and a one-shot skip flag.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.lorvilia.mobikul.activities.SubCategoryActivity;

public final class SubCategoryAutoScrollTask implements Runnable {
    public final SubCategoryActivity.PagerHolder holder;

    public SubCategoryAutoScrollTask(SubCategoryActivity.PagerHolder pagerHolder) {
        this.holder = pagerHolder;
    }

    @Override
    public final void run() {
        SubCategoryActivity.PagerHolder pagerHolder = this.holder;
        // Wrap around to the first page after the last one.
        if (pagerHolder.viewPager.getCurrentItem() == pagerHolder.pageCount - 1) {
            pagerHolder.viewPager.setCurrentItem(0);
        } else if (pagerHolder.skipNextScroll) {
            ViewPager viewPager = pagerHolder.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem());
            pagerHolder.skipNextScroll = false;
        } else {
            ViewPager viewPager = pagerHolder.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
