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
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat actionsLayout;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView valueView;
    public final LinearLayoutCompat statsLayout;
    public final NestedScrollView contentScrollView;
    public final RecyclerView listView;
    public final TabLayout tabLayout;


    public DashboardHandler mHandler;
    public SellerDashboardData mDashboard;
    public Boolean mVisible;
    public final ViewPager pager;
    public final AppCompatTextView labelView;
    public final LinearLayoutCompat countLayout;
    public final AppCompatTextView countView;
    public final LinearLayoutCompat footerLayout;
    public final RecyclerView topList;
    public final RecyclerView bottomList;

    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatTextView titleView,  LinearLayoutCompat addressLayout,  ImageView editView,  ImageView deleteView,  ImageView primaryView,  RelativeLayout headerLayout,  AppCompatTextView valueView,  LinearLayoutCompat statsContainer,  AppCompatTextView header,  NestedScrollView contentScrollView,  RecyclerView listView,  TabLayout tabLayout,  ViewPager pager,  AppCompatTextView statusView,  LinearLayoutCompat statusLayout,  AppCompatTextView sourceView,  LinearLayoutCompat footerLayout,  RecyclerView imageList,  RecyclerView statsList,  RecyclerView countList,  AppCompatTextView footerContainer,  AppCompatTextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionsLayout = addressLayout;
        this.headerLayout = headerLayout;
        this.valueView = valueView;
        this.statsLayout = statsContainer;
        this.contentScrollView = contentScrollView;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.labelView = statusView;
        this.countLayout = statusLayout;
        this.countView = sourceView;
        this.footerLayout = footerLayout;
        this.topList = statsList;
        this.bottomList = countList;
    }

    public abstract void setHandler(DashboardHandler handler);
    public abstract void setDashboard(SellerDashboardData dashboard);
    public abstract void setVisible(Boolean visible);
}
