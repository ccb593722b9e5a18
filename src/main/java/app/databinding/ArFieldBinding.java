/*
 * Binds a layout with an edit field and a button and declares no data variables. The constructor
 * maps the views and requests one full rebind, and executeBindings only clears the dirty flag, so
 * no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;

public class ArFieldBinding extends app.databinding.ButtonEditTextBinding {

    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    static {
        // Views that have ids go into these slots through mapBindings; slot 0 is the root layout.
        BINDING_IDS.put(R.id.ar_field_et, 1);
        BINDING_IDS.put(R.id.ar_button, 2);
    }
    // 0x1 marks the initial full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public ArFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Each mapBindings call walks the view tree again with the same slot count and id map, so
        // every call yields the same views at the same indices.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) mapBindings(bindingComponent, root, 3, null, BINDING_IDS)[2]
            , (androidx.appcompat.widget.AppCompatEditText) mapBindings(bindingComponent, root, 3, null, BINDING_IDS)[1]
            );
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, BINDING_IDS);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, every id is accepted and nothing is stored, so callers
        // always see the variable reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
