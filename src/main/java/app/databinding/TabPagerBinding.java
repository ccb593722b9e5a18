/*
 * Holds a ViewPager, its TabLayout and an Integer position for a tabbed layout. Concrete
 * subclasses supply setPosition.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * A boxed Integer, so it can be null until a position is stored.
     */
    public Integer position;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setPosition(Integer position);
}
