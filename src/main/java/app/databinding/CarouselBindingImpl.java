/*
 * Concrete carousel binding that turns the tab position into view state. Setters and invalidateAll
 * set bits in dirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose inputs changed. Bit 0x2 marks a tab
 * position change and 0x4 a full rebind; the pager width is set only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.Carousel;

import app.util.BindingAdapters;
import app.util.UiUtils;

@SuppressWarnings("unused")
public class CarouselBindingImpl extends CarouselBinding4 {
    // Views
    @NonNull
    public final LinearLayout dotsContainer;

    @NonNull
    public final RelativeLayout sliderContainer;

    // Variables
    public long dirtyFlags = -1L;

    // View bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.carousel_label, 4);
        viewIdMap.put(R.id.banner_dots_tab_layout, 5);
    }

    public CarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 6 views from root: slots 0 to 3 come from binding tags and
        // slots 4 and 5 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match viewIdMap and the layout's tags: 5 is the tab strip, 2 the
        // pager, 4 the label and 3 the list.
        super(bindingComponent, root, 0, (TabLayout) bindings[5], (ViewPager) bindings[2], (TextView) bindings[4],
                (RecyclerView) bindings[3]);

        // Clears the binding tag that mapBindings used to locate the view.
        this.pager.setTag(null);

        this.dotsContainer = (LinearLayout) bindings[0];
        this.dotsContainer.setTag(null);

        this.sliderContainer = (RelativeLayout) bindings[1];
        this.sliderContainer.setTag(null);

        this.carouselRv.setTag(null);

        // Lets data binding's lookup find this binding object from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the first executeBindings sets the pager width and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void setTabPosition(@Nullable Integer tabPosition) {
        this.tabPosition = tabPosition;

        synchronized (this) {
            // Holds the lock because executeBindings reads and clears dirtyFlags on another call
            // path.
            this.dirtyFlags |= 0x2L;
        }

        // 98 is the variable id that setVariable also dispatches on; it tells property listeners
        // that tabPosition changed.
        this.notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during binding sets new bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer tabPositionTemp = tabPosition;
        int temp01;
        boolean tabPositionValue;
        boolean tabPositionValue01;
        int carouselRvVisibility = 0;
        int sliderContainerVisibility = 0;
        int DEFAULT_RATIO = 2;
        int DEFAULT_DIVIDER = 3;
        int pagerWidth = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // Two thirds of the screen width, with the multiplication before the division to limit
            // truncation; for example a width of 1080 gives 1080 * 2 / 3 = 720.
            pagerWidth = UiUtils.SCREEN_WIDTH * DEFAULT_RATIO / DEFAULT_DIVIDER / 1;
        }

        // Runs on a tab change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null tabPosition unboxes to 0, so it acts like the first tab.
            temp01 = ViewDataBinding.safeUnbox(tabPositionTemp);
            tabPositionValue01 = temp01 == 0;
            tabPositionValue = temp01 == 1;

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= tabPositionValue01 ? 0x40L : 0x20L;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= tabPositionValue ? 0x10L : 0x8L;
            }

            // 8 is View.GONE. Position 0 shows carouselRv and hides sliderContainer, position 1
            // does the reverse, and any other value such as 2 hides both.
            if (!tabPositionValue01) {
                carouselRvVisibility = 8;
            }

            if (!tabPositionValue) {
                sliderContainerVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Width is set only on a full rebind, so a later change in screen width takes effect
            // only after invalidateAll.
            BindingAdapters.setWidth(pager, pagerWidth);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            sliderContainer.setVisibility(sliderContainerVisibility);
            carouselRv.setVisibility(carouselRvVisibility);
        }
    }

    @Override
    public void setCarousel(@Nullable Carousel carousel) {}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false because no observable fields are registered (the local field count is 0).
     */
    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller knows this layout has no such variable; a
        // non-Integer value here throws ClassCastException.
        if (98 == variableId) {
            setTabPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
