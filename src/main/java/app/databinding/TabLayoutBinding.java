/*
 * Binds a pager and its tab strip inside a relative layout. On a full refresh it sizes the pager
 * from the screen width, and whenever position changes it hides the tab strip for position 1.
 * setPosition, or setVariable with id 5, sets a dirty bit and requests a rebind. executeBindings
 * then reads and clears the bits under the lock and applies only the affected updates.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.indiahandmade.R;

import app.util.BindingAdapters;
import app.util.UiUtils;

public class TabLayoutBinding extends TabPagerBinding {

    // Views
    public final RelativeLayout rootLayout;

    // Local Data
    public long mDirtyFlags = -1;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] mBindings) {
        // Slots 1 and 2 are the pager and tab layout handed to the superclass, and slot 0 is the
        // root layout kept here. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (ViewPager) mBindings[1], (TabLayout) mBindings[2]);

        viewPager.setTag(null);
        tabLayout.setTag(null);
        rootLayout = ((RelativeLayout) mBindings[0]);
        rootLayout.setTag(null);


    /* Attach Tag */
        root.setTag(R.id.dataBinding, this);


    /* Invalidate all */
        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a position change and 0x2 a full refresh. The pass tests 0x3 for the tab
            // strip and 0x2 alone for the pager height.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Vars
        Integer position = this.position;

        // Fields
        boolean isPositionOne = false;
        // Set only on a full refresh, using integer math on the screen width. For example, 1080
        // gives 1080*21/80 = 283 with the remainder dropped, plus 14, so 297; a later width change
        // applies only after invalidateAll.
        int viewPagerHeight = 0;
        int tabLayoutVisibility = 0;


        // Compute
        if ((dirtyFlags & 0x3L) != 0) {

            // Vars
            isPositionOne = ViewDataBinding.safeUnbox(position) == 1;
            // Position goes through safeUnbox, so null counts as 0 and leaves the tab strip
            // VISIBLE. Only position 1 makes it INVISIBLE, which still keeps its space in the
            // layout.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPositionOne) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Get Values
            tabLayoutVisibility = ((isPositionOne) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Compute
        if ((dirtyFlags & 0x2L) != 0) {

            // Vars
            viewPagerHeight = UiUtils.SCREEN_WIDTH * 21 / 80 + 14;
        }


        // Method calls
        if ((dirtyFlags & 0x2L) != 0) {

            // Calls
            BindingAdapters.setHeight(this.viewPager, viewPagerHeight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set Visibility
            tabLayout.setVisibility(tabLayoutVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the only handled id; other ids return false.
        if (5 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
