/*
 * Shows one string in a text view inside a linear container, as a CompareAttributeBinding variant.
 * setText and invalidateAll mark bits 0x1 and 0x2 in dirtyFlags and request a rebind.
 * executeBindings clears them under a lock and, if either bit was set, passes the stored value to
 * BindingAdapters.setText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import com.indiahandmade.R;

public class StringValueBinding extends CompareAttributeBinding  {
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public long dirtyFlags;
    public StringValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the two tagged views under root: index 0 is the container and index 1 is the
        // label.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);

        this.dirtyFlags = -1L;

        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.labelText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(java.lang.String text) {
        // The text goes into the inherited value field, which executeBindings reads.
        this.value = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.value;

        // 0x3 covers both a new text (0x1) and a full refresh (0x2); a null text is passed on
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setText(this.labelText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 instead of OR-ing it in, which still triggers the single binding
                // step.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }
}
