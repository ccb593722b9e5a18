/*
 * Binds a layout with a radio group, two text views, a quantity view and a root layout, and has no
 * data variables. The constructor maps the views and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. The next executeBindings pass clears that bit and passes both
 * text views to the visibility adapter with value 0. Nothing else sets the bit, so this work
 * repeats only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.indiahandmade.R;

public class BundleOptionBindingImpl extends BundleOptionBindingBase {

    /**
     * Maps view ids to slots in the bindings array: the radio group goes to slot 3 and the
     * quantity view to slot 4. Slots 0 to 2 are read by the casts in the private constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.bundle_option_rg, 3);
        VIEWS_WITH_IDS.put(R.id.qty_et, 4);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public BundleOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4, the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private BundleOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed local fields, so onFieldChange never has a registration to
        // report.
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding id so it can be looked up
        // from the view.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this block runs after construction or after an
        // explicit full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.applyVisibility(this.firstText, 0);
            BindingAdapters.applyVisibility(this.secondText, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables here, so every id is rejected.
        return false;
    }
}
