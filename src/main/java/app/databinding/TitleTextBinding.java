/*
 * Binds one string into a text view. setText stores the string, marks bit 1 in mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags and
 * sets the text when either bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;

public class TitleTextBinding extends TextBinding {
    
    public long mDirtyFlags = -1L;
    
    public TitleTextBinding(DataBindingComponent dataBindingComponent, View root) {
        // Only one view is mapped, and entry 0 is passed to the superclass as its TextView.
        super(dataBindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask-3 test, so a full rebind sets the text even if
            // setText was never called, in which case the text is null.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.text;
        
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16, the id that setText notifies, is accepted.
        if (16 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
