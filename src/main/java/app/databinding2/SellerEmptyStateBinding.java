/*
 * Switches a list screen between an empty-state text and its RecyclerView, driven by one Boolean.
 * setChecked stores the value, sets dirty bit 1 and requests a rebind. executeBindings then shows
 * the text and hides the list when the value is false, and does the reverse when it is true.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;

public class SellerEmptyStateBinding extends ToggleListBinding {
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mboundView1;

    public SellerEmptyStateBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps three view slots; slot 2, the RecyclerView, is passed on to the parent binding as
        // itemList.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // The views are mapped once and handed over, since super() has to be the first statement.
    private SellerEmptyStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2]);
        // Replaced with 2 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.mboundView1 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.itemList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding2.ToggleListBinding
    public void setChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 19 is the id of the checked variable, the same id matched in setVariable.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            // Clearing the flags under the lock means a setChecked call made during binding leaves
            // a bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.checked;
        // Mask 3 covers bit 1 (the value changed) and bit 2 (a full refresh).
        long checkedDirty = l & 3L;
        int textVisibility = 0;
        int listVisibility;
        if (checkedDirty != 0L) {
            // A null value unboxes to false, so the empty-state text is shown and the list hidden.
            boolean checkedValue = ViewDataBinding.safeUnbox(bool);
            if (checkedDirty != 0L) {
                long withFirstFlag;
                long secondFlag;
                if (checkedValue) {
                    withFirstFlag = l | 8L;
                    secondFlag = 32L;
                } else {
                    withFirstFlag = l | 4L;
                    secondFlag = 16L;
                }
                l = withFirstFlag | secondFlag;
            }
            // textVisibility first serves as scratch for the list's value. For true it stays 0,
            // which gives the list VISIBLE and the text GONE. For false it becomes 8, which hides
            // the list and shows the text.
            int checkedVisibility = checkedValue ? View.GONE : View.VISIBLE;
            if (!checkedValue) {
                textVisibility = 8;
            }
            listVisibility = textVisibility;
            textVisibility = checkedVisibility;
        } else {
            listVisibility = 0;
        }
        if ((l & 3L) != 0L) {
            this.mboundView1.setVisibility(textVisibility);
            this.itemList.setVisibility(listVisibility);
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
            // Bit 2 falls inside mask 3, so a full refresh reapplies both visibilities.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
