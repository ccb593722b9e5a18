/*
 * Binds a camera preview screen: the root RelativeLayout plus seven views located by id and passed
 * to SearchCameraBinding. Those views are the preview, the graphic overlay, the result list, the
 * control bar, the facing and flash toggles and the results message. It binds no variables or
 * observables, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;

public class CameraPreviewBinding extends SearchCameraBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so slots 1 to
   * 7 line up with the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_view, 1);
    sViewsWithIds.put(R.id.graphic_overlay, 2);
    sViewsWithIds.put(R.id.result_rv, 3);
    sViewsWithIds.put(R.id.control, 4);
    sViewsWithIds.put(R.id.facing_switch, 5);
    sViewsWithIds.put(R.id.resultsMessageTv, 6);
    sViewsWithIds.put(R.id.flash_switch, 7);
  }

  public final RelativeLayout rootLayout;

  public CameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 and the seven views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields. The superclass takes the views in its own parameter order, not slot
    // order: the control bar is slot 4 but comes first, and the preview is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ToggleButton) bindings[5]
        , (android.widget.ToggleButton) bindings[7]
        , (com.lorvilia.mlkit.customviews.GraphicOverlay) bindings[2]
        , (com.lorvilia.mlkit.customviews.CameraSourcePreview) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[6]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so a rebind only clears the flags, and hasPendingBindings then
        // returns false.
        mDirtyFlags = 0;
    }
  }
  // 0x1L: full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
