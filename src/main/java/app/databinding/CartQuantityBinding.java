/*
 * Binds a quantity-entry card that has no data variables. The card is its root, and its text input
 * layout, field and two buttons are found by view id and handed to the base class. Every binding
 * pass only clears the dirty flags, since nothing here is computed from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import androidx.databinding.DataBindingComponent;

public class CartQuantityBinding extends InputFormBindingBase {

    /**
     * Maps view ids to binding-array slots 1 to 4, so mapBindings can find those views by id and
     * place them at the indexes the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final MaterialCardView card;

    static {
        sViewsWithIds.put(R.id.qty_til, 1);
        sViewsWithIds.put(R.id.qty, 2);
        sViewsWithIds.put(R.id.cancel_btn, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
    }

    public CartQuantityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CartQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the cancel button and slot 4 the save button, as set in the id table above;
        // the order here follows the base constructor's parameters.
        super(bindingComponent, root, 0
                    ,(AppCompatTextView) bindings[3]
                    ,(TextInputEditText) bindings[2]
                    ,(TextInputLayout) bindings[1]
                    ,(AppCompatTextView) bindings[4]
                    );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every setVariable call reports false.
        return false;
    }
}
