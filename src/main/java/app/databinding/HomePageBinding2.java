/*
 * Holds the home screen's view references and binds only one value, the loading state, into the
 * swipe-to-refresh indicator. setLoading raises bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears the mask under the lock and updates the indicator when either
 * bit is set. The home page data, handler and drawer-open setters only store their values: they
 * set no bit and request no rebind, and setVariable accepts no id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.checkout.HomePageListener;

public class HomePageBinding2 extends HomePageBinding {
    /**
     * Maps eleven view ids to their slots in the 13-slot bindings array; slots 0 and 5, the drawer
     * layout and the swipe-refresh layout, are not in the map and are found by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.navigation_icon, 3);
        sViewsWithIds.put(R.id.drawer_icon, 4);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.composite_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.nav_view, 11);
        sViewsWithIds.put(R.id.drawer, 12);
    }

    // 0x1: loading, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Last value given to setLoading; null counts as not loading when bound.
     */
    public Boolean mLoading;

    public HomePageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HomePageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the binding tags of the two views that mapBindings found by tag rather than by
        // id.
        this.drawerLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask, including the all-ones initial value, with the full-rebind
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setHomePageData(HomePageDataModel homePageData) {
        this.mHomePageData = homePageData;
    }

    @Override
    public void setHandler(HomePageListener handler) {
        this.mHandler = handler;
    }

    @Override
    public void setDrawerOpen(Boolean drawerOpen) {
        this.mDrawerOpen = drawerOpen;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setLoading(true) leaves mask 0x1, and 0x1 & 0x3 is non-zero, so the
            // indicator starts; setLoading(null) stops it, as safeUnbox gives false.
            this.swipeRefreshLayout.setRefreshing(ViewDataBinding.safeUnbox(mLoading));
        }
    }
}
