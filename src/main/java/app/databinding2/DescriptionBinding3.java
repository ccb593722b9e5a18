/*
 * Shows an HTML description in a WebView inside a NestedScrollView. setDescription stores the
 * text, raises bit 1 and requests a rebind, and executeBindings loads the stored text into the
 * WebView whenever bit 1 or the full-refresh bit 2 is pending.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import com.indiahandmade.R;

public class DescriptionBinding3 extends DescriptionBinding2 {

    public long dirtyFlags = -1L;
    public final WebView webView;

    public DescriptionBinding3(DataBindingComponent bindingComponent, View root) {
        // Uses two slots, both filled from tagged views, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are mapped once and shared between the super call and this class
    private DescriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0]);
        webView = (WebView) bindings[1];
        webView.setTag((Object) null);
        scrollView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Forces the first pass to load the description, even while it is still null.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        String description = mDescription;
        // A null description is passed straight to loadHtml.
        if ((dirty & 3L) != 0L) {
            BindingAdapters.loadHtml(webView, description);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        mDescription = description;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Id 18 must match the id setVariable routes to this setter.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
