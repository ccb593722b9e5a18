/*
 * Binds a layout with an option name text, a spinner and further text views, and its only dynamic
 * work is styling. The constructor maps the layout's views into five slots, hands four of them to
 * the base class and calls invalidateAll. invalidateAll sets the single dirty bit 0x1 and requests
 * a rebind. executeBindings then clears the flags under the lock and applies style 0 to the option
 * name and quantity text views. The binding declares no variables, so setVariable and
 * onFieldChange always return false, and only invalidateAll makes it dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;

import app.util.BindingAdapters;

public class BundleOptionBinding extends BundleOptionBindingBase {

    /**
     * Layout view ids mapped to binding slots, for views that mapBindings locates by resource id;
     * slot 3 is cast to the spinner and slot 4 to a text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown_bundle_option_spinner, 3);
        sViewsWithIds.put(R.id.qty_et, 4);
    }
    // views
    public final LinearLayoutCompat mboundView0;

    public BundleOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BundleOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatSpinner) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.optionNameText.setTag(null);
        this.qtyTv.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so the binding can be
        // retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock invalidateAll uses, so an
            // invalidation arriving while bindings run sets a fresh bit and leads to another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.Companion.applyStyle(this.optionNameText, 0);
            BindingAdapters.Companion.applyStyle(this.qtyTv, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
