/*
 * Binds the seller dashboard screen to a SellerDashboardData, a DashboardHandler and a Boolean
 * that drives a progress bar. Each setter stores its value, sets a dirty bit (1 dashboard, 2
 * visible flag, 4 handler, 8 full refresh) and requests a rebind. The dashboard is also registered
 * as an observable in slot 0, so its own change notices set bit 1 through onFieldChange.
 * executeBindings turns the data into three amount texts and a set of visibilities. Header taps
 * arrive through five BindingClickListener ids in onClick, which toggles sections and schedules
 * scrolls, or opens the orders fragment, always through the handler's activity.
 */
package app.databinding2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity;
import com.lorvilia.mobikulmp.models.seller.SellerDashboardData;
import com.lorvilia.mobikulmp.models.seller.SellerOrderData;
import com.lorvilia.mobikulmp.models.seller.SellerReviewList;
import com.lorvilia.mobikulmp.models.seller.TopSellingProduct;

import java.util.ArrayList;

import app.seller.fragments.SellerOrdersFragment;
import app.seller.handlers.DashboardHandler;
import app.seller.handlers.ScrollByHeaderRunnable;
import app.seller.handlers.ScrollByJumpRunnable;
import app.seller.handlers.ScrollFooterOffsetRunnable;
import app.seller.handlers.ScrollHeaderOffsetRunnable;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public class SellerDashboardBinding extends DashboardBinding implements BindingClickListener.ClickHandler2 {
    /**
     * Maps the layout ids of views without binding expressions to their slots (12 to 27) in the
     * bindings array, so mapBindings can place them.
     */
    public static final SparseIntArray sViewIdIndex;
    /**
     * Bits 1, 2, 4 and 8 are stored here; the larger bits that executeBindings adds live only in
     * its local copy.
     */
    public long mDirtyFlags;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView9;
    /**
     * Click ids: 3 is mCallback38 on appCompatTextView11 (payout), 4 is mCallback39 on mboundView9
     * (orders fragment), 1 is mCallback40 on textView8 (reviews), 5 is mCallback41 on textView
     * (products), and 2 is mCallback42 on textView7 (orders section).
     */
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback39;
    public final View.OnClickListener mCallback40;
    public final View.OnClickListener mCallback41;
    public final View.OnClickListener mCallback42;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.stats_tabs, 12);
        sViewIdIndex.put(R.id.logo_total_payout, 13);
        sViewIdIndex.put(R.id.total_payout_lebel, 14);
        sViewIdIndex.put(R.id.logo_remaining_amount, 15);
        sViewIdIndex.put(R.id.remaining_amount_lebel, 16);
        sViewIdIndex.put(R.id.logo_total_sales, 17);
        sViewIdIndex.put(R.id.total_sales_lebel, 18);
        sViewIdIndex.put(R.id.top_5_product_information, 19);
        sViewIdIndex.put(R.id.top_products_rv, 20);
        sViewIdIndex.put(R.id.top_5_category_information, 21);
        sViewIdIndex.put(R.id.top_category_rv, 22);
        sViewIdIndex.put(R.id.latest_orders_information, 23);
        sViewIdIndex.put(R.id.top_latest_orders, 24);
        sViewIdIndex.put(R.id.recent_reviews_information, 25);
        sViewIdIndex.put(R.id.seller_review_rv, 26);
        sViewIdIndex.put(R.id.latest_orders_label, 27);
    }

    public SellerDashboardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Allocates 28 view slots, using sViewIdIndex to place the views that are found by their
        // id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, null, sViewIdIndex));
    }

    // The views are mapped once and handed over, since super() has to be the first statement.
    private SellerDashboardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent binding keeps most of the views. The 1 tells ViewDataBinding to reserve one
        // observable slot, which the dashboard data uses.
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[23], (ImageView) bindings[15], (ImageView) bindings[13], (ImageView) bindings[17], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[10], (LinearLayoutCompat) bindings[25], (AppCompatTextView) bindings[16], (NestedScrollView) bindings[1], (RecyclerView) bindings[26], (TabLayout) bindings[12], (ViewPager) bindings[2], (AppCompatTextView) bindings[7], (LinearLayoutCompat) bindings[21], (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[19], (RecyclerView) bindings[22], (RecyclerView) bindings[24], (RecyclerView) bindings[20], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18]);
        // Replaced with 8 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.appCompatTextView11 = (AppCompatTextView) bindings[27];
        this.appCompatTextView11.setTag(null);
        this.headerLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[11];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.mboundView11 = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        this.mboundView12 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[5];
        this.mboundView13 = appCompatTextView3;
        appCompatTextView3.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[9];
        this.mboundView9 = appCompatTextView4;
        appCompatTextView4.setTag(null);
        this.textView.setTag(null);
        this.pager.setTag(null);
        this.textView10.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        // Stores the binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // Each listener carries the id that the switch in onClick branches on.
        this.mCallback42 = new BindingClickListener(this, 2);
        this.mCallback40 = new BindingClickListener(this, 1);
        this.mCallback41 = new BindingClickListener(this, 5);
        this.mCallback38 = new BindingClickListener(this, 3);
        this.mCallback39 = new BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override // app.databinding2.DashboardBinding
    public void setDashboard(SellerDashboardData sellerDashboardData) {
        // Observes the new data in slot 0 so its change notices reach onFieldChange. Registering a
        // new object drops the listener on the one it replaces.
        updateRegistration(0, sellerDashboardData);
        this.dashboard = sellerDashboardData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 16, 36 and 54 are the variable ids matched again in setVariable.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override // app.databinding2.DashboardBinding
    public void setHandler(DashboardHandler dashboardHandler) {
        this.handler = dashboardHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override // app.databinding2.DashboardBinding
    public void setVisible(Boolean bool) {
        // The visible flag is stored in expanded and affects only the progress bar.
        this.expanded = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the dashboard, is observed; any other slot is reported as not handled.
        if (i != 0) {
            return false;
        }
        return onChangeDashboard((SellerDashboardData) obj, i2);
    }

    @Override // app.ui.click.BindingClickListener.ClickHandler2
    public final void onClick(int i, View view) {
        switch (i) {
            case 1:
                DashboardHandler dashboardHandler = this.handler;
                if (dashboardHandler != null) {
                    // Visibility 0 is View.VISIBLE. A shown reviews section is hidden and its
                    // header gets a down arrow. A hidden one is shown with an up arrow, and a
                    // scroll is posted to the main thread 200 ms later.
                    if (dashboardHandler.mContext.getBinding().reviewsSection.getVisibility() == 0) {
                        dashboardHandler.mContext.getBinding().reviewsSection.setVisibility(View.GONE);
                        AppCompatTextView appCompatTextView = dashboardHandler.mContext.getBinding().textView8;
                        SellerDashboardActivity sellerDashboardActivity = dashboardHandler.mContext;
                        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity, R.drawable.ic_down_arrow_grey_wrapper), null);
                        return;
                    }
                    dashboardHandler.mContext.getBinding().reviewsSection.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView2 = dashboardHandler.mContext.getBinding().textView8;
                    SellerDashboardActivity sellerDashboardActivity2 = dashboardHandler.mContext;
                    appCompatTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity2, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollByHeaderRunnable(dashboardHandler), 200);
                    return;
                }
                return;
            // Applies the same toggle to the orders section, with the arrow on textView7 and its
            // own scroll runnable.
            case 2:
                DashboardHandler dashboardHandler2 = this.handler;
                if (dashboardHandler2 != null) {
                    if (dashboardHandler2.mContext.getBinding().ordersSection.getVisibility() == 0) {
                        dashboardHandler2.mContext.getBinding().ordersSection.setVisibility(View.GONE);
                        AppCompatTextView appCompatTextView3 = dashboardHandler2.mContext.getBinding().textView7;
                        SellerDashboardActivity sellerDashboardActivity3 = dashboardHandler2.mContext;
                        appCompatTextView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity3, R.drawable.ic_down_arrow_grey_wrapper), null);
                        return;
                    }
                    dashboardHandler2.mContext.getBinding().ordersSection.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView4 = dashboardHandler2.mContext.getBinding().textView7;
                    SellerDashboardActivity sellerDashboardActivity4 = dashboardHandler2.mContext;
                    appCompatTextView4.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity4, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollHeaderOffsetRunnable(dashboardHandler2), 200);
                    return;
                }
                return;
            // Applies the same toggle to the payout section, with the arrow drawn on
            // appCompatTextView11.
            case 3:
                DashboardHandler dashboardHandler3 = this.handler;
                if (dashboardHandler3 != null) {
                    if (dashboardHandler3.mContext.getBinding().payoutSection.getVisibility() == 0) {
                        dashboardHandler3.mContext.getBinding().payoutSection.setVisibility(View.GONE);
                        AppCompatTextView appCompatTextView5 = dashboardHandler3.mContext.getBinding().appCompatTextView11;
                        SellerDashboardActivity sellerDashboardActivity5 = dashboardHandler3.mContext;
                        appCompatTextView5.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity5, R.drawable.ic_down_arrow_grey_wrapper), null);
                        return;
                    }
                    dashboardHandler3.mContext.getBinding().payoutSection.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView6 = dashboardHandler3.mContext.getBinding().appCompatTextView11;
                    SellerDashboardActivity sellerDashboardActivity6 = dashboardHandler3.mContext;
                    appCompatTextView6.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity6, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollFooterOffsetRunnable(dashboardHandler3), 200);
                    return;
                }
                return;
            case 4:
                DashboardHandler dashboardHandler4 = this.handler;
                if (dashboardHandler4 != null) {
                    // Hides the activity's menu item, if there is one, and retitles the action bar
                    // before the orders list is pushed.
                    MenuItem menuItem = dashboardHandler4.mContext.menuItem;
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                    }
                    ActionBar supportActionBar = dashboardHandler4.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(dashboardHandler4.mContext.getString(R.string.seller_orders));
                    }
                    FragmentManager supportFragmentManager = dashboardHandler4.mContext.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "mContext.supportFragmentManager");
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
                    // Sets the enter and exit animations first, then the pop animations that play
                    // when going back.
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                    // Hands the dashboard's recent orders to the fragment through its arguments
                    // under the key sellerOrderData. A null list makes the check on the next line
                    // throw.
                    ArrayList<SellerOrderData> recentOrderList = dashboardHandler4.sellerDashboardData.getRecentOrderList();
                    Intrinsics.checkNotNullParameter(recentOrderList, "recentOrderList");
                    SellerOrdersFragment sellerOrdersFragment = new SellerOrdersFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("sellerOrderData", recentOrderList);
                    sellerOrdersFragment.setArguments(bundle);
                    SellerDashboardActivity sellerDashboardActivity7 = dashboardHandler4.mContext;
                    Intrinsics.checkNotNullParameter(sellerDashboardActivity7, "onDetachInterface");
                    // The activity is assigned straight to a field on the fragment rather than
                    // passed through the arguments bundle.
                    sellerOrdersFragment.activity = sellerDashboardActivity7;
                    // Using add instead of replace keeps the dashboard under the new fragment, and
                    // the back stack entry lets Back remove the orders list.
                    transaction.add(R.id.main_container, sellerOrdersFragment);
                    transaction.addToBackStack(SellerOrdersFragment.class.getSimpleName());
                    transaction.commit();
                    return;
                }
                return;
            // Applies the same toggle to the products section, with the arrow on textView and a
            // jump-scroll runnable.
            case 5:
                DashboardHandler dashboardHandler5 = this.handler;
                if (dashboardHandler5 != null) {
                    if (dashboardHandler5.mContext.getBinding().productsSection.getVisibility() == 0) {
                        dashboardHandler5.mContext.getBinding().productsSection.setVisibility(View.GONE);
                        AppCompatTextView appCompatTextView7 = dashboardHandler5.mContext.getBinding().textView;
                        SellerDashboardActivity sellerDashboardActivity8 = dashboardHandler5.mContext;
                        appCompatTextView7.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity8, R.drawable.ic_down_arrow_grey_wrapper), null);
                        return;
                    }
                    dashboardHandler5.mContext.getBinding().productsSection.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView8 = dashboardHandler5.mContext.getBinding().textView;
                    SellerDashboardActivity sellerDashboardActivity9 = dashboardHandler5.mContext;
                    appCompatTextView8.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(sellerDashboardActivity9, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollByJumpRunnable(dashboardHandler5), 200);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under the lock keeps any change made during this pass
            // for the next rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.expanded;
        SellerDashboardData sellerDashboardData = this.dashboard;
        // Mask 0xa covers bits 2 and 8: the visible flag changed, or a full refresh was requested.
        long expandedDirty = j & 0xaL;
        int progressVisibility;
        if (expandedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the progress bar.
            boolean expandedValue = ViewDataBinding.safeUnbox(bool);
            if (expandedDirty != 0L) {
                j |= expandedValue ? 32768L : 16384L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the bar shows only when the flag is true.
            if (!expandedValue) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Mask 9 covers bits 1 and 8: the dashboard changed, or a full refresh was requested.
        long dashboardDirty = j & 9L;
        ArrayList<TopSellingProduct> topSellingCategories = null;
        int reviewsVisibility;
        String lifetimeSale;
        String remainingAmount;
        String totalPayout;
        int productsVisibility;
        int ordersVisibility;
        int categoriesVisibility;
        int contentVisibility;
        int moreOrdersVisibility;
        if (dashboardDirty != 0L) {
            ArrayList<SellerReviewList> sellerReviewList;
            ArrayList<TopSellingProduct> topSellingProducts;
            ArrayList<SellerOrderData> recentOrderList;
            // A null dashboard leaves every text null and every list count at 0.
            if (sellerDashboardData != null) {
                lifetimeSale = sellerDashboardData.getLifetimeSale();
                remainingAmount = sellerDashboardData.getRemainingAmount();
                sellerReviewList = sellerDashboardData.getSellerReviewList();
                topSellingCategories = sellerDashboardData.getTopSellingCategories();
                topSellingProducts = sellerDashboardData.getTopSellingProducts();
                recentOrderList = sellerDashboardData.getRecentOrderList();
                totalPayout = sellerDashboardData.getTotalPayout();
            } else {
                lifetimeSale = null;
                sellerReviewList = null;
                remainingAmount = null;
                topSellingProducts = null;
                recentOrderList = null;
                totalPayout = null;
            }
            boolean dashboardMissing = sellerDashboardData == null;
            if (dashboardDirty != 0L) {
                j |= dashboardMissing ? 512L : 256L;
            }
            // Each list count falls back to 0 when its list is null, so a missing list is treated
            // the same as an empty one.
            int reviewCount = sellerReviewList != null ? sellerReviewList.size() : 0;
            int categoryCount = topSellingCategories != null ? topSellingCategories.size() : 0;
            int productCount = topSellingProducts != null ? topSellingProducts.size() : 0;
            int orderCount = recentOrderList != null ? recentOrderList.size() : 0;
            // Only the pager depends on whether a dashboard is present at all.
            contentVisibility = dashboardMissing ? View.GONE : View.VISIBLE;
            boolean noReviews = reviewCount == 0;
            boolean hasCategories = categoryCount > 0;
            boolean hasProducts = productCount > 0;
            boolean noOrders = orderCount == 0;
            // The more-orders view needs more than three orders. For example, 4 orders shows it
            // and 3 hides it.
            boolean hasMoreOrders = orderCount > 3;
            if ((j & 9L) != 0L) {
                j |= noReviews ? 32L : 16L;
            }
            if ((j & 9L) != 0L) {
                j |= hasCategories ? 131072L : 65536L;
            }
            if ((j & 9L) != 0L) {
                j |= hasProducts ? 2048L : 1024L;
            }
            if ((j & 9L) != 0L) {
                j |= noOrders ? 128L : 64L;
            }
            if ((j & 9L) != 0L) {
                j |= hasMoreOrders ? 8192L : 4096L;
            }
            // With a null dashboard all counts are 0, so the reviews, products, orders, categories
            // and more-orders views are GONE, and so is the pager.
            reviewsVisibility = noReviews ? View.GONE : View.VISIBLE;
            productsVisibility = hasProducts ? View.VISIBLE : View.GONE;
            ordersVisibility = noOrders ? View.GONE : View.VISIBLE;
            categoriesVisibility = hasCategories ? View.VISIBLE : View.GONE;
            moreOrdersVisibility = hasMoreOrders ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the views they feed are updated only
            // under mask 9, which is zero in this branch.
            totalPayout = null;
            remainingAmount = null;
            lifetimeSale = null;
            moreOrdersVisibility = 0;
            reviewsVisibility = 0;
            contentVisibility = 0;
            ordersVisibility = 0;
            categoriesVisibility = 0;
            productsVisibility = 0;
        }
        // On a full refresh only, attaches the five header listeners and sets textView10 to half
        // of UiUtils.SCREEN_WIDTH plus 140. For example, a width of 1080 gives 540 + 140 = 680.
        if ((j & 8L) != 0L) {
            this.appCompatTextView11.setOnClickListener(this.mCallback38);
            this.mboundView9.setOnClickListener(this.mCallback39);
            this.textView.setOnClickListener(this.mCallback41);
            BindingAdapters.setWidth(this.textView10, UiUtils.SCREEN_WIDTH / 2 + 140);
            this.textView7.setOnClickListener(this.mCallback42);
            this.textView8.setOnClickListener(this.mCallback40);
        }
        if ((j & 9L) != 0L) {
            // appCompatTextView11 is shown or hidden by the count of recent orders.
            this.appCompatTextView11.setVisibility(ordersVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, totalPayout);
            TextViewBindingAdapter.setText(this.mboundView12, remainingAmount);
            TextViewBindingAdapter.setText(this.mboundView13, lifetimeSale);
            this.mboundView9.setVisibility(moreOrdersVisibility);
            this.textView.setVisibility(productsVisibility);
            this.pager.setVisibility(contentVisibility);
            this.textView7.setVisibility(categoriesVisibility);
            this.textView8.setVisibility(reviewsVisibility);
        }
        // The progress bar is updated only when the visible flag changed or on a full refresh,
        // never on a plain dashboard change.
        if ((j & 0xaL) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. Masks 9 and 0xa both include it, so a full refresh redraws the
            // texts, the visibilities and the progress bar as well.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onChangeDashboard(SellerDashboardData sellerDashboardData, int i) {
        // Only property id 0 marks the dashboard dirty. Any other id returns false, and no rebind
        // is scheduled for it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three variable ids this binding owns; any other id returns
        // false.
        if (16 == variableId) {
            setDashboard((SellerDashboardData) variable);
        } else if (36 == variableId) {
            setHandler((DashboardHandler) variable);
        } else if (54 == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
