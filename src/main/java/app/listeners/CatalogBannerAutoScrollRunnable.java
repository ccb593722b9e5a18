/*
 * Runs one step of a banner carousel on the catalog screen. Each run advances the slider's
 * ViewPager by one page and wraps from the last page back to the first. When the slider's skip
 * flag is set, it holds the current page for one run and clears the flag.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.lorvilia.mobikul.activities.CatalogActivity;

public final class CatalogBannerAutoScrollRunnable implements Runnable {
    public final CatalogActivity.BannerSlider holder;

    // Moves to the next page, wrapping to the first one after the last.
    private static final void showNextBanner(CatalogActivity.BannerSlider slider) {
        // The wrap check comes first, so on the last page a set skip flag is left set and used on
        // a later run. With pageCount 4, page 3 goes to 0.
        if (slider.viewPager.getCurrentItem() == slider.pageCount - 1) {
            slider.viewPager.setCurrentItem(0);
        } else if (slider.skipNextScroll) {
            ViewPager viewPager = slider.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem());
            slider.skipNextScroll = false;
        } else {
            ViewPager viewPager = slider.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    public CatalogBannerAutoScrollRunnable(CatalogActivity.BannerSlider slider) {
        this.holder = slider;
    }

    @Override
    public final void run() {
        showNextBanner(this.holder);
    }
}
