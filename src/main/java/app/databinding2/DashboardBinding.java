/*
 * Abstract data-binding base for the seller dashboard layout. It keeps references to section
 * layouts, text headers, lists, tabs and a pager. It declares setters for the handler, the
 * dashboard data and a visibility flag, all of which a subclass applies. The constructor only
 * stores views and binds no data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikulmp.models.seller.SellerDashboardData;

import app.seller.handlers.DashboardHandler;

public abstract class DashboardBinding extends ViewDataBinding {
    public final AppCompatTextView textView8;
    public final LinearLayoutCompat ordersSection;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView textView10;
    public final LinearLayoutCompat reviewsSection;
    public final NestedScrollView scrollView;
    public final RecyclerView listView;
    public final TabLayout tabLayout;


    public DashboardHandler handler;
    public SellerDashboardData dashboard;
    /**
     * Exposed through setVisible, whose parameter name differs from this field's.
     */
    public Boolean expanded;
    public final ViewPager pager;
    public final AppCompatTextView textView7;
    public final LinearLayoutCompat payoutSection;
    public final AppCompatTextView textView;
    public final LinearLayoutCompat productsSection;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final RecyclerView categoryList;
    public AppCompatTextView appCompatTextView11;

    /**
     * The base arguments go straight to ViewDataBinding; handler, dashboard and expanded are not
     * set here and start null.
     */
    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatTextView titleView,  LinearLayoutCompat addressLayout,  ImageView editView,  ImageView deleteView,  ImageView primaryView,  RelativeLayout headerLayout,  AppCompatTextView valueView,  LinearLayoutCompat statsContainer,  AppCompatTextView header,  NestedScrollView contentScrollView,  RecyclerView listView,  TabLayout tabLayout,  ViewPager pager,  AppCompatTextView statusView,  LinearLayoutCompat statusLayout,  AppCompatTextView sourceView,  LinearLayoutCompat footerLayout,  RecyclerView imageList,  RecyclerView statsList,  RecyclerView countList,  AppCompatTextView footerContainer,  AppCompatTextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by parameter position, and most names do not match. reviewsSection
        // takes statsContainer and productsSection takes footerLayout. categoryList, topList and
        // bottomList take imageList, statsList and countList. A caller must keep the argument
        // order, not the names, in step with the layout.
        this.textView8 = titleView;
        // The first commit's binding toggles ordersSection from the categories' header and payoutSection from the latest orders' header.
        this.ordersSection = statusLayout;
        this.headerLayout = headerLayout;
        this.textView10 = valueView;
        this.reviewsSection = statsContainer;
        this.scrollView = contentScrollView;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.textView7 = statusView;
        this.payoutSection = addressLayout;
        this.textView = sourceView;
        this.productsSection = footerLayout;
        this.topList = statsList;
        this.bottomList = countList;
        this.categoryList = imageList;
    }

    public abstract void setHandler(DashboardHandler handler);
    public abstract void setDashboard(SellerDashboardData dashboard);
    public abstract void setVisible(Boolean visible);
}
