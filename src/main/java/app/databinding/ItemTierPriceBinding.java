/*
 * Binds a single string into the tier price text view; setLabel, and setVariable with id 79, store
 * it and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;

/** The binding of item_tier_price, a tier price line of the product page ("Buy 3 for ... each"). */
public class ItemTierPriceBinding extends LabelBinding {
    public final TextView labelText;
    public long mDirtyFlags = -1L;

    public ItemTierPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The one-slot bindings array holds just the text view at index 0.
        labelText = (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 79 is refused without touching the label.
        if (variableId != 79) return false;
        setLabel((String) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // A full rebind reuses bit 0x1, the same bit setLabel raises.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read: every pass writes the label, whichever bit was
        // set, and a null label empties the text.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.setText(labelText, label);
    }
}
