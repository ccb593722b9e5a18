/*
 * Data-binding base for the main screen. Its views are a collapsing app bar, toolbar, tab layout
 * and ViewPager, plus a logo, title, subtitle, and menu, search and cart icons. Each view argument
 * is stored in the field of the same name. It also holds three bound values: a CustomerViewModel
 * in header and two visibility flags. setCustomer, setLoaderVisible and setProgressVisible are
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.checkout.CustomerViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainPagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public CustomerViewModel header;
    /**
     * Both flags are boxed Booleans, so each is null until set. Code that reads them must handle
     * null as well as true and false.
     */
    public Boolean loaderVisible;
    public Boolean progressVisible;
    public final ImageView logoImage;
    public final AppCompatImageView cartIcon;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView subtitleText;

    public final AppCompatImageView searchIcon;

    public final ViewPager viewPager;
    public final AppCompatTextView titleText;

    public final AppCompatImageView menuIcon;


    /**
     * The superclass constructor must run first, so it receives the binding component, root and
     * local field count before any view is stored.
     */
    public MainPagerBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout rootLayout, AppBarLayout appBar, ImageView logoImage, CollapsingToolbarLayout collapsingToolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView menuIcon, AppCompatImageView searchIcon, AppCompatImageView cartIcon, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setCustomer(CustomerViewModel customerViewModel);

    public abstract void setLoaderVisible(Boolean bool);

    public abstract void setProgressVisible(Boolean bool);
}
