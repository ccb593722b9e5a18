/*
 * Binds an overlay with a check icon, its RelativeLayout holder and a progress bar, driven by one
 * Boolean variable, selected. Calling setSelected, or setVariable with id 54, stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings then shows the progress bar when selected is
 * true and hides it otherwise. A full rebind also makes the check icon visible.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;

public class LoadingOverlayBinding extends SelectionBinding {

  public final ProgressBar progressBar;

  public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
    );
    // checked and checkedHolder are superclass fields filled by the super constructor from slots 1
    // and 0.
    this.checked.setTag(null);
    this.checkedHolder.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setSelected(Boolean selected) {
    // A null value is stored as it is; executeBindings unboxes it to false, which hides the
    // progress bar.
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told the selected property changed, using the same id 54 that setVariable
    // accepts.
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.Boolean selected = this.mSelected;
    int selectedViewVISIBLEViewGONE = 0;
    boolean selected1 = false;

    // 0x3 means a change to selected or a full rebind. For example, setSelected(true) sets flag
    // 0x1 and the bar becomes VISIBLE, while setSelected(null) leads to GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        selected1 = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0x3L) != 0) {
            if(selected1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read selected ? View.VISIBLE : View.GONE
        selectedViewVISIBLEViewGONE = ((selected1) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x2L) != 0) {
        dirtyFlags |= 0x10L;
    }

    // On a full rebind the check icon is shown whatever the value of selected.
    if ((dirtyFlags & 0x2L) != 0) {
        this.checked.setVisibility(View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.progressBar.setVisibility(selectedViewVISIBLEViewGONE);
    }
  }
  // 0x1L: selected, 0x2L: full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (54 == variableId) {
      setSelected((Boolean) variable);
      return true;
    }
    return false;
  }
}
