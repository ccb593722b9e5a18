/*
 * Binds a notifications sheet: a root sized to the screen height, a styled card, a text, a close
 * icon and a progress bar driven by a boolean flag. enabledFlag (id 54) and viewModel (id 36)
 * arrive through their setters or setVariable. Each setter records its own dirty bit, notifies its
 * property id and requests a rebind, while invalidateAll sets 0x4. executeBindings applies the
 * static styling and the close listener only under 0x4, and the progress bar visibility under 0x5.
 * The view model is read only when the icon is clicked, to close its host.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;
import app.checkout.NotificationsViewModel;

import com.google.android.material.card.MaterialCardView;

public class NotificationsBinding extends NotificationsBindingBase implements BindingClickListener.ClickHandler2 {

    /**
     * The bottom sheet, the list and the empty layout are located by resource id into slots 5 to 7
     * and handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.indiahandmade.R.id.notifications_bottom_sheet, 5);
        sViewsWithIds.put(com.indiahandmade.R.id.notification_list_rv, 6);
        sViewsWithIds.put(com.indiahandmade.R.id.empty_layout, 7);
    }

    // views
    public final AppCompatImageView mboundView2;
    /**
     * Click listener for the close icon; it forwards to onClick with source id 1.
     */
    public final View.OnClickListener mboundView20;
    public final MaterialCardView mboundView1;
    public final AppCompatTextView mboundView3;
    public final ProgressBar mboundView4;
    public final RelativeLayout mboundView0;

    public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (LinearLayoutCompat) bindings[5]
            );
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // listeners
        mboundView20 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone, which requests the one-time static setup; the
                // flag's visibility still refreshes, because the 0x5 mask includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabledFlag(boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            // Bit 0x1 marks the flag dirty; together with 0x4 it forms the 0x5 mask that
            // executeBindings tests before it updates the progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is never tested by executeBindings, so a new view model triggers a pass that
            // changes no view; onClick picks it up when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int enabledFlagViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledFlag = mEnabledFlag;
        // Runs for a flag change (0x1) or a full rebind (0x4). Example: setEnabledFlag(true)
        // leaves bit 0x1 set, so the progress bar becomes VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean enabledFlagUnboxed = ViewDataBinding.safeUnbox(enabledFlag);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= enabledFlagUnboxed ? 0x10L : 0x8L;
                }

                if (enabledFlagUnboxed) {
                    enabledFlagViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    enabledFlagViewVISIBLEViewGONE = View.GONE;
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll: the root height is pinned to UiUtils.SCREEN_HEIGHT
            // and the card, icon and text receive their style codes.
            BindingAdapters.setHeight(this.mboundView0, UiUtils.SCREEN_HEIGHT);
            BindingAdapters.Companion.applyStyle(this.mboundView1, 6);
            this.mboundView2.setOnClickListener(mboundView20);
            BindingAdapters.Companion.applyStyle(this.mboundView2, 4);
            BindingAdapters.Companion.applyStyle(this.mboundView3, 5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setVisibility(enabledFlagViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing; sourceId is ignored because the close icon is the only listener.
        NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.host.close();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 54 and 36 match those the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (54 == variableId) {
            setEnabledFlag((boolean) variable);
        } else if (36 == variableId) {
            setViewModel((NotificationsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
