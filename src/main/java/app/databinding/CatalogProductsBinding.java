/*
 * Holds the views of a catalog listing screen: a banner pager with its tab strip, a criteria list,
 * a products list, a view-switch text and a toolbar. It also keeps loading, more-pages and
 * refreshing flags, the products response and a CatalogHolder. Subclasses implement the five
 * setters that apply these variables, while this class only keeps selected views from its
 * constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel;

import app.checkout.CatalogHolder;

public abstract class CatalogProductsBinding extends ViewDataBinding {

    // Views
    public final ViewPager bannerViewPager;
    public final TabLayout bannerTabLayout;
    public final RecyclerView criteriaRv;
    public final LinearLayoutCompat container;
    public final AppCompatTextView switchViewTv;
    public final Toolbar toolbar;
    // Variables
    public Boolean isLoading;
    public Boolean hasMore;
    public Boolean isRefreshing;
    public CatalogProductsResponseModel products;
    public CatalogHolder handler;
    /**
     * A final view field declared among the variables and filled from the secondList constructor
     * argument.
     */
    public final RecyclerView productsRv;

    /**
     * Stored views are picked by argument position, not by name. viewPager and tabLayout fill the
     * banner fields, productList becomes criteriaRv, secondList becomes productsRv and emptyText
     * becomes switchViewTv, so argument order matters more than the parameter names.
     */
    public CatalogProductsBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppBarLayout appBar,
                                  CoordinatorLayout coordinator,
                                  ViewPager viewPager,
                                  TabLayout tabLayout,
                                  RecyclerView productList,
                                  AppCompatTextView headerText,
                                  RelativeLayout headerLayout,
                                  LinearLayoutCompat container,
                                  RecyclerView secondList,
                                  AppCompatTextView titleText,
                                  AppCompatTextView emptyText,
                                  Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bannerViewPager = viewPager;
        this.bannerTabLayout = tabLayout;
        this.criteriaRv = productList;
        this.container = container;
        this.productsRv = secondList;
        this.switchViewTv = emptyText;
        this.toolbar = toolbar;
    }

    // Variable Setters

    public abstract void setProducts(CatalogProductsResponseModel products);

    public abstract void setHandler(CatalogHolder handler);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setHasMore(Boolean hasMore);

    public abstract void setIsRefreshing(Boolean isRefreshing);

}
