/*
 * Binds a layout made of a container, an icon and a label, and takes no variables. The only work
 * it does is the full rebind queued by invalidateAll, which sets the icon to resource 0, sets the
 * label to null text and attaches the container's click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

import com.indiahandmade.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ImageTextItemBinding extends ImageTextBinding implements BindingClickListener.ClickHandler2 {

    // views
    public final LinearLayout container;
    // listeners
    public final View.OnClickListener onContainerClick;
    // dirty flags: 0x4 full rebind
    public long pendingFlags = -1L;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views: index 0 is the container, 1 the icon and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.onContainerClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit. It is the only bit this class ever stores after the
            // initial -1.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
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
    public final void onClick(int sourceId, View view) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        // Of mask 0x6, only bit 0x4 is ever set by this class. Both blocks therefore run together,
        // once after each invalidateAll, and a later pass with no new invalidation changes
        // nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.loadImageResource(this.iconImage, 0);
                TextViewBindingAdapter.setText(this.labelText, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.container.setOnClickListener(this.onContainerClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false and nothing is stored.
        return false;
    }
}
