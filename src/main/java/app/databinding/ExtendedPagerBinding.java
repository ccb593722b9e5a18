/*
 * Holds the views of a paging layout, a custom ExtendedViewPager plus a tab container inside a
 * horizontal scroll view, as final references fixed at construction. It declares no bound
 * variables, so callers work with these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;

public abstract class ExtendedPagerBinding extends ViewDataBinding {

    public final ExtendedViewPager viewPager;

    public final HorizontalScrollView scrollView;

    public final LinearLayoutCompat tabContainer;

    public ExtendedPagerBinding(Object bindingComponent, View root, int localFieldCount, ExtendedViewPager viewPager, HorizontalScrollView scrollView, LinearLayoutCompat tabContainer) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.scrollView = scrollView;
        this.tabContainer = tabContainer;
    }
}
