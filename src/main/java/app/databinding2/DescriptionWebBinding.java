/*
 * Renders an HTML description string in a WebView inside a linear layout. setDescription, or
 * setVariable with id 18, stores the string, marks bit 0x1 and requests a rebind; invalidateAll
 * marks bit 0x2. executeBindings hands the stored string to BindingAdapters.loadHtml whenever
 * either bit is set.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;

import app.util.BindingAdapters;

public class DescriptionWebBinding extends DescriptionBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final WebView webView;

    /**
     * Bit 0x1 is the description and bit 0x2 a full redraw; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public DescriptionWebBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                null, null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once after the flags are cleared, so one pass uses a single value even
        // if setDescription runs meanwhile.
        java.lang.String Description = description;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadHtml(this.webView, Description);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 18 is accepted; the cast throws ClassCastException if a non-String is passed
        // with that id.
        if (18 == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
