/*
 * Binds one CustomCategoryData to a row made of a check box and a label, and writes check box
 * changes back into the same object. setCategory stores the data, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the object lock and
 * pushes selected and the title into the views. On a full refresh (bit 0x2) it also attaches the
 * inverse listener. Because onFieldChange returns false, edits made to the category elsewhere
 * appear only after another setCategory or invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;

public class CategoryBindingImpl extends CategoryBinding  {
  public final AppCompatCheckBox mboundView1;

  // Writes the check box state back to category.selected
  public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          boolean callbackArg_0 = mboundView1.isChecked();
          com.lorvilia.mobikulmp.models.seller.CustomCategoryData category = mCategory;
          if (category != null) {
              category.selected = callbackArg_0;
          }
      }
  };

  /**
   * Bit 0x1 marks a new category and 0x2 a full refresh that also attaches the listener; the
   * constructor's invalidateAll replaces the initial value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public CategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  /**
   * mapBindings fills bindings with three views: 0 is the container, 1 the check box and 2 the
   * label; the root's dataBinding tag then points back to this object.
   */
  private CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2]);
    this.container.setTag(null);
    this.mboundView1 = (AppCompatCheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.label.setTag(null);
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
  public void setCategory(CustomCategoryData category) {
    this.mCategory = category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvilia.mobikulmp.models.seller.CustomCategoryData category = mCategory;
    boolean categorySelected = false;
    java.lang.String categoryLabel = null;

    // Mask 0x3 covers both a new category and a full refresh; with a null category the box is
    // unchecked and the label text is set to null.
    if ((dirtyFlags & 0x3L) != 0 && category != null) {
            categorySelected = category.selected;
            categoryLabel = category.getTitle();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.mboundView1, categorySelected);
        TextViewBindingAdapter.setText(this.label, categoryLabel);
    }
    // The inverse listener is attached only on a full refresh, so setCategory alone never
    // reinstalls it.
    if ((dirtyFlags & 0x2L) != 0) {
        CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, checkBoxandroidCheckedAttrChanged);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
