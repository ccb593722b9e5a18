/*
 * Binds the catalog product screen to its data: each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. Product data decides whether the banner pager, its
 * tabs and the criteria list show, and three Booleans toggle a progress bar and two image views.
 * Three click listeners pass onClick a source id, and onClick uses the handler's activity to open
 * the sort or filter dialog, show a toast, or swap the list between grid and list and save that
 * choice. All methods touch mDirtyFlags under this instance's lock.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checkout.CatalogHolder;
import app.checkout.payment.FilterDialogFragment;
import app.checkout.payment.SortDialogFragment;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.PreferenceHelper;
import app.util.UiUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel;
import com.lorvilia.mobikul.models.homepage.BannerImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Acts as the callback for each BindingClickListener built in the constructor, so every bound
 * click arrives in onClick with the source id given there.
 */
public class CatalogProductsBindingImpl extends CatalogProductsBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps layout view ids to slots 12 to 18 of the array mapBindings fills; the static block
     * fills it once for all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is products, 0x2 isLoading, 0x4 hasMore, 0x8 isRefreshing, 0x10 handler and 0x20 a
     * full rebind; executeBindings ORs higher bits only into its local copy. Starting at -1 makes
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final ProgressBar mboundView10;
    public final RelativeLayout mboundView4;
    public final AppCompatImageView mboundView5;
    public final RelativeLayout mboundView6;
    public final AppCompatImageView mboundView7;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;

    static {
        sViewsWithIds.put(R.id.catalog_product_list_layout, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.products_options_layout, 14);
        sViewsWithIds.put(R.id.sort_tv, 15);
        sViewsWithIds.put(R.id.filter_tv, 16);
        sViewsWithIds.put(R.id.product_list_container, 17);
        sViewsWithIds.put(R.id.products_rv, 18);
    }

    public CatalogProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the length of the bindings array, one slot for each index from 0 to 18, the
        // highest being products_rv at 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CatalogProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are pulled out of the array by slot and cast; the 1 reserves one observable field
        // slot, which setProducts registers as slot 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[13], (CoordinatorLayout) bindings[12], (ViewPager) bindings[2], (TabLayout) bindings[3], (RecyclerView) bindings[9], (AppCompatTextView) bindings[16], (RelativeLayout) bindings[17], (LinearLayoutCompat) bindings[14], (RecyclerView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[8], (Toolbar) bindings[11]);
        // Clears the tags that marked these views for mapBindings, now that each is held in a
        // field.
        this.bannerViewPager.setTag(null);
        this.bannerTabLayout.setTag(null);
        this.criteriaRv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.switchViewTv.setTag(null);
        this.toolbar.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners: 1 = sort, 2 = filter, 3 = grid/list switch
        mCallback9 = new BindingClickListener(this, 2);
        mCallback10 = new BindingClickListener(this, 3);
        mCallback11 = new BindingClickListener(this, 1);
        // Sets the full-rebind bit so the first pass sets the banner height, click listeners,
        // switch icon and label, toolbar style and every visibility.
        invalidateAll();
    }

    @Override
    public void setProducts(CatalogProductsResponseModel Products) {
        // Registers the model at local field 0 so its change events arrive in onFieldChange; a
        // different model replaces the old registration.
        updateRegistration(0, Products);
        this.products = Products;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable routes to this setter, 16.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(CatalogHolder Handler) {
        this.handler = Handler;
        synchronized (this) {
            // No view reads this bit in executeBindings; onClick reads this.handler at click time,
            // so a new handler takes effect from the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setIsRefreshing(Boolean IsRefreshing) {
        this.isRefreshing = IsRefreshing;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setHasMore(Boolean HasMore) {
        this.hasMore = HasMore;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setIsLoading(Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids match the listeners made in the constructor; an id other than 1, 2 or 3 does
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // switches the product list between grid and list layout
                    CatalogHolder handler = this.handler;
                    if (handler != null) {
                        Objects.requireNonNull(handler);
                        Intrinsics.checkNotNullParameter(view, "view");
                        // The products list must already have an adapter; checkNotNull throws a
                        // NullPointerException if it has none.
                        RecyclerView.Adapter adapter = handler.mContext.getContentViewBinding().productsRv.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        // The view type of the first item picks the branch: type 1 leads to a
                        // two-column grid with the grid icon and label and saves 2, and any other
                        // type leads to a linear list with the list icon and label and saves 1.
                        if (adapter.getItemViewType(0) == 1) {
                            handler.mContext.getContentViewBinding().productsRv.setLayoutManager(new GridLayoutManager(handler.mContext, 2));
                            // The clicked view is cast to a text view, so this listener must be
                            // attached to a text view, as executeBindings does with switchViewTv.
                            AppCompatTextView categoryTextView = (AppCompatTextView) view;
                            CatalogActivity activity = handler.mContext;
                            categoryTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(activity,
                                    R.drawable.ic_grid_view_wrapper), null, null, null);
                            categoryTextView.setText(handler.mContext.getResources().getString(R.string.grid));
                            Context context = handler.mContext;
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter("configurationPreference", "preferenceFile");
                            SharedPreferences.Editor preferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit();
                            Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026ile, MODE_PRIVATE).edit()");
                            // apply saves without blocking the click.
                            preferences.putInt("catalogViewType", 2).apply();
                        } else {
                            handler.mContext.getContentViewBinding().productsRv.setLayoutManager(new LinearLayoutManager(handler.mContext));
                            AppCompatTextView categoryTextView = (AppCompatTextView) view;
                            CatalogActivity activity = handler.mContext;
                            categoryTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(activity,
                                    R.drawable.ic_list_view_wrapper), null, null, null);
                            categoryTextView.setText(handler.mContext.getResources().getString(R.string.list));
                            Context context = handler.mContext;
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter("configurationPreference", "preferenceFile");
                            SharedPreferences.Editor preferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit();
                            Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026ile, MODE_PRIVATE).edit()");
                            preferences.putInt("catalogViewType", 1).apply();
                        }
                    }
                }
            } else {
                // filter: opens the filter dialog unless there is nothing to filter by
                CatalogHolder handler = this.handler;
                if (handler != null) {
                    // With filters already applied the dialog opens straight away, so they can be
                    // changed even if no layered data came back.
                    if (handler.mContext.appliedFilters.length() <= 0) {
                        CatalogProductsResponseModel model = handler.mContext.getContentViewBinding().products;
                        // Throws a NullPointerException if no products model has been bound yet.
                        Intrinsics.checkNotNull(model);
                        if (model.getLayeredData().isEmpty()) {
                            CatalogActivity activity = handler.mContext;
                            String message = activity.getString(R.string.filter_options_not_available);
                            Intrinsics.checkNotNullExpressionValue(message, "mContext.getString(R.str\u2026er_options_not_available)");
                            Intrinsics.checkNotNullParameter(activity, "context");
                            Intrinsics.checkNotNullParameter(message, "message");
                            // An empty message shows no toast; otherwise the activity's previous
                            // toast is cancelled first so messages don't stack, and the new one is
                            // kept for the next cancel.
                            if (message.length() > 0) {
                                Toast mToast = activity.getMToast();
                                if (mToast != null) {
                                    mToast.cancel();
                                }
                                activity.setMToast(Toast.makeText(activity, message, Toast.LENGTH_LONG));
                                Toast newToast = activity.getMToast();
                                Intrinsics.checkNotNull(newToast);
                                newToast.show();
                            }
                            return;
                        }
                    }
                    FilterDialogFragment filterDialog = new FilterDialogFragment();
                    // The dialog is shown through the activity's fragment manager with its own
                    // tag, which is null for a fragment not yet added.
                    filterDialog.show(handler.mContext.getSupportFragmentManager(), filterDialog.getTag());
                }
            }
        } else {
            // sort: needs products and sorting options
            CatalogHolder handler = this.handler;
            if (handler != null) {
                CatalogProductsResponseModel model = handler.mContext.getContentViewBinding().products;
                Intrinsics.checkNotNull(model);
                Collection productList = model.getProductList();
                // The sort dialog opens only when the model has at least one product and at least
                // one sorting option; a null or empty product list, or empty sorting data, falls
                // through to the toast.
                if (productList != null && !productList.isEmpty()) {
                    CatalogProductsResponseModel sortModel = handler.mContext.getContentViewBinding().products;
                    Intrinsics.checkNotNull(sortModel);
                    if (!sortModel.getSortingData().isEmpty()) {
                        SortDialogFragment sortDialog = new SortDialogFragment();
                        sortDialog.show(handler.mContext.getSupportFragmentManager(), sortDialog.getTag());
                        return;
                    }
                }
                CatalogActivity activity = handler.mContext;
                String message = activity.getString(R.string.sort_options_not_available);
                Intrinsics.checkNotNullExpressionValue(message, "mContext.getString(R.str\u2026rt_options_not_available)");
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(message, "message");
                if (message.length() > 0) {
                    Toast mToast = activity.getMToast();
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    activity.setMToast(Toast.makeText(activity, message, Toast.LENGTH_LONG));
                    Toast newToast = activity.getMToast();
                    Intrinsics.checkNotNull(newToast);
                    newToast.show();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a setter that runs during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once so every branch below works from the same values.
        Boolean isLoading = this.isLoading;
        Boolean hasMore = this.hasMore;
        CatalogProductsResponseModel products = this.products;
        Boolean isRefreshing = this.isRefreshing;

        // Each block masks its own input bit together with 0x20, so it runs when that input
        // changed or on a full rebind; 0x22 covers isLoading.
        long loadingFlags = 0x22L & dirtyFlags;
        int isLoadingVisibility;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset value hides the progress bar.
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 0x200000L : 0x100000L;
            }
            isLoadingVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never written to a view, since the write below checks the same mask.
            isLoadingVisibility = 0;
        }

        // This block runs only on a full rebind.
        long initFlags = dirtyFlags & 0x20L;
        int bannerHeight;
        if (initFlags != 0L) {
            int screenWidth = UiUtils.SCREEN_WIDTH;
            if (initFlags != 0L) {
                long viewTypeFlags;
                long viewTypeExtraFlag;
                if (PreferenceHelper.getCatalogViewType(getRoot().getContext()) == 1) {
                    viewTypeFlags = dirtyFlags | 0x8000L;
                    viewTypeExtraFlag = 0x80000L;
                } else {
                    viewTypeFlags = dirtyFlags | 0x4000L;
                    viewTypeExtraFlag = 0x40000L;
                }
                dirtyFlags = viewTypeFlags | viewTypeExtraFlag;
            }
            // The banner is two thirds of the screen width in integer arithmetic: a width of 1080
            // gives 720, and 1000 gives 666.
            bannerHeight = screenWidth * 2 / 3;
        } else {
            bannerHeight = 0;
        }

        long hasMoreFlags = dirtyFlags & 0x24L;
        int hasMoreVisibility;
        if (hasMoreFlags != 0L) {
            boolean more = ViewDataBinding.safeUnbox(hasMore);
            if (hasMoreFlags != 0L) {
                dirtyFlags |= more ? 0x20000L : 0x10000L;
            }
            hasMoreVisibility = more ? View.VISIBLE : View.GONE;
        } else {
            hasMoreVisibility = 0;
        }

        // 0x21 covers products and the full rebind; a null model or null lists count as size 0.
        long productsFlags = dirtyFlags & 0x21L;
        int bannerVisibility;
        int bannerTabsVisibility;
        int productsCriteriaDataSizeViewGONEViewVISIBLE;
        if (productsFlags != 0L) {
            ArrayList<BannerImage> productsBannerImage = null;
            ArrayList<String> productsCriteriaData;
            if (products != null) {
                productsBannerImage = products.getBannerImage();
                productsCriteriaData = products.getCriteriaData();
            } else {
                productsCriteriaData = null;
            }
            int productsBannerImageSize = productsBannerImage != null ? productsBannerImage.size() : 0;
            int productsCriteriaDataSize = productsCriteriaData != null ? productsCriteriaData.size() : 0;
            boolean productsBannerImageSizeGt0 = productsBannerImageSize > 0;
            boolean productsBannerImageSizeGt1 = productsBannerImageSize > 1;
            boolean productsCriteriaDataSizeEq0 = productsCriteriaDataSize == 0;
            if (productsFlags != 0L) {
                dirtyFlags |= productsBannerImageSizeGt0 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= productsBannerImageSizeGt1 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= productsCriteriaDataSizeEq0 ? 0x200L : 0x100L;
            }
            // One banner image shows the banner area but hides the tabs, two or more show both,
            // and no criteria hides the criteria list; a null model hides all three.
            bannerVisibility = productsBannerImageSizeGt0 ? View.VISIBLE : View.GONE;
            bannerTabsVisibility = productsBannerImageSizeGt1 ? View.VISIBLE : View.GONE;
            productsCriteriaDataSizeViewGONEViewVISIBLE = productsCriteriaDataSizeEq0 ? View.GONE : View.VISIBLE;
        } else {
            productsCriteriaDataSizeViewGONEViewVISIBLE = 0;
            bannerVisibility = 0;
            bannerTabsVisibility = 0;
        }

        long refreshingFlags = dirtyFlags & 0x28L;
        int isRefreshingVisibility;
        if (refreshingFlags != 0L) {
            boolean refreshing = ViewDataBinding.safeUnbox(isRefreshing);
            if (refreshingFlags != 0L) {
                dirtyFlags |= refreshing ? 0x2000L : 0x1000L;
            }
            isRefreshingVisibility = refreshing ? View.VISIBLE : View.GONE;
        } else {
            isRefreshingVisibility = 0;
        }

        // Click listeners, banner height, switch icon and text and toolbar style are set only on a
        // full rebind, not on later data changes.
        if ((0x20L & dirtyFlags) != 0L) {
            BindingAdapters.setHeight(this.bannerViewPager, bannerHeight);
            // mboundView4 gets the sort listener (source 1), mboundView6 the filter listener
            // (source 2), and switchViewTv below gets the switch listener (source 3).
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback9);
            // icon and label show the layout the switch leads to
            AppCompatTextView switchIconView = this.switchViewTv;
            Context context;
            int drawableId;
            // A saved view type of 1 picks the list icon and any other value the grid icon; the
            // text below is chosen by the same test.
            if (PreferenceHelper.getCatalogViewType(getRoot().getContext()) == 1) {
                context = this.switchViewTv.getContext();
                drawableId = R.drawable.ic_list_view_wrapper;
            } else {
                context = this.switchViewTv.getContext();
                drawableId = R.drawable.ic_grid_view_wrapper;
            }
            TextViewBindingAdapter.setDrawableStart(switchIconView, AppCompatResources.getDrawable(context, drawableId));
            this.switchViewTv.setOnClickListener(mCallback10);
            AppCompatTextView switchTextView = this.switchViewTv;
            Resources resources;
            int textId;
            if (PreferenceHelper.getCatalogViewType(getRoot().getContext()) == 1) {
                resources = this.switchViewTv.getResources();
                textId = R.string.list;
            } else {
                resources = this.switchViewTv.getResources();
                textId = R.string.grid;
            }
            TextViewBindingAdapter.setText(switchTextView, resources.getString(textId));
            BindingAdapters.applyStyle(this.toolbar, 1);
        }
        // Each visibility is written only when its input bit or 0x20 is set, reusing the values
        // computed above.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.bannerTabLayout.setVisibility(bannerTabsVisibility);
            this.criteriaRv.setVisibility(productsCriteriaDataSizeViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(bannerVisibility);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            // mboundView10 is the progress bar; mboundView5 below follows hasMore and mboundView7
            // follows isRefreshing.
            this.mboundView10.setVisibility(isLoadingVisibility);
        }
        if ((0x24L & dirtyFlags) != 0L) {
            this.mboundView5.setVisibility(hasMoreVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.mboundView7.setVisibility(isRefreshingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 and a full rebind that hasn't
            // run yet.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than ORing drops other pending bits, which loses nothing
            // because every block in executeBindings also runs on 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the products model is observed, at local field 0; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        CatalogProductsResponseModel model = (CatalogProductsResponseModel) object;
        // Field id 0 stands for a change to the whole object and marks products dirty; a change to
        // any other single property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match the notifyPropertyChanged calls in the setters: 16 products, 36 handler, 46
        // isRefreshing, 51 hasMore, 54 isLoading; a value of the wrong type throws
        // ClassCastException.
        if (16 == variableId) {
            setProducts((CatalogProductsResponseModel) variable);
        } else if (36 == variableId) {
            setHandler((CatalogHolder) variable);
        } else if (46 == variableId) {
            setIsRefreshing((Boolean) variable);
        } else if (51 == variableId) {
            setHasMore((Boolean) variable);
        } else if (54 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            return false;
        }
        return true;
    }
}
