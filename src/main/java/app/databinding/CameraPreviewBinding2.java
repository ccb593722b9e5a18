/*
 * Binds a layout with no variables: a root RelativeLayout, a FrameLayout and an ImageView, the
 * last two handed to the parent binding. The constructor finds the views, registers the binding on
 * the root view and calls invalidateAll. invalidateAll sets a single dirty bit, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;

public class CameraPreviewBinding2 extends FrameImageBinding {

    /**
     * Maps each listed view id to its slot in the bindings array. Slot 1 becomes the parent's
     * FrameLayout and slot 2 its ImageView.
     */
    public static final SparseIntArray idToKeyMap;

    static {
        idToKeyMap = new SparseIntArray();
        idToKeyMap.put(R.id.camera_preview, 1);
        idToKeyMap.put(R.id.imageView, 2);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public CameraPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: slot 0 is the root RelativeLayout, and slots 1 and 2 are
        // filled through idToKeyMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToKeyMap));
    }

    private CameraPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be looked
        // up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and it keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 local fields, so no observable is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
