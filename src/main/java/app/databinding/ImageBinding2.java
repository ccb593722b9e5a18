/*
 * Sizes a single image view to the screen width. The image view comes from slot 1 and the root
 * layout from slot 0. The only dirty bit is the full-refresh bit, so the width is applied on the
 * first pass and after each invalidateAll, never from a variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;
import app.util.UiUtils;

import com.indiahandmade.R;
import androidx.databinding.DataBindingComponent;

public class ImageBinding2 extends ImageBindingBase {

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    ,(ImageView) bindings[1]
                    );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // With no local fields, no observable change can mark this binding dirty.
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
        // UiUtils.SCREEN_WIDTH is read at bind time, so a later change to it reaches the view only
        // after invalidateAll runs again.
        int width = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            width = UiUtils.SCREEN_WIDTH;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setWidth(this.imageView, width);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so setVariable returns false for every id.
        return false;
    }
}
