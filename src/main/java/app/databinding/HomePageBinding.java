/*
 * Base binding for the home page. It keeps the toolbar, navigation icon, header, drawer layout,
 * scroll view, root constraint layout, recycler view and swipe-refresh layout in final fields,
 * along with the page data, a listener and a drawer-open flag. Subclasses implement the four
 * setters and decide how each variable reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.checkout.HomePageListener;

abstract public class HomePageBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView navigationIcon;
    public final android.widget.LinearLayout headerLayout;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    public HomePageDataModel mHomePageData;
    public HomePageListener mHandler;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    public Boolean mDrawerOpen;

    /**
     * Parameters arrive in layout order and localFieldCount goes to ViewDataBinding unchanged.
     * Only the parameters assigned below become fields.
     */
    public HomePageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView navigationIcon
        , android.widget.LinearLayout headerLayout
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.LinearLayout drawer
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.navigation.NavigationView navView
        , android.widget.FrameLayout compositeView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.ImageView drawerIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navigationIcon = navigationIcon;
        this.headerLayout = headerLayout;
        this.drawerLayout = drawerLayout;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setHomePageData(HomePageDataModel homePageData);
    public abstract void setHandler(HomePageListener handler);
    public abstract void setDrawerOpen(Boolean drawerOpen);
    /**
     * This class has no field for the loading value, so the implementing subclass must hold it.
     */
    public abstract void setLoading(Boolean loading);
}
