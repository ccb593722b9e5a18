/*
 * Shows one string variable in a filter label. setImageUrl stores the value and marks bit 0x1, and
 * the next executeBindings writes it into filterText; variable id 80 reaches the same setter
 * through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClearFilterBinding extends ImageBinding {

    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    static {
        // Only the image has an id; slots 0 and 1 are found by their binding tags, which the
        // constructor clears afterwards.
        BINDING_IDS.put(R.id.clear_filter_iv, 2);
    }

    // dirty bits: 0x1 imageUrl, 0x2 full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView filterText;

    public ClearFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) mapBindings(bindingComponent, root, 3, null, BINDING_IDS)[2]
            );
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, BINDING_IDS);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterText = (android.widget.TextView) bindings[1];
        this.filterText.setTag(null);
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
        boolean variableSet = true;
            if (80 == variableId) {
                setImageUrl((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified with the same id, 80, before the rebind is queued.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call that arrives during
        // binding sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl1 = imageUrl;

        // Example: after construction the flags are 0x2, and setImageUrl makes them 0x3. Both
        // values pass the 0x3 mask, so the text is set on the first rebind and again after each
        // later change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.filterText, imageUrl1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
