package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;

public class CategoryBindingImpl extends CategoryBinding  {
  public final AppCompatCheckBox mboundView1;

  // Writes the check box state back to category.selected
  public b.l.f_2 checkBoxandroidCheckedAttrChanged = new b.l.f_2() {
      @Override
      public void a() {
          boolean callbackArg_0 = mboundView1.isChecked();
          com.lorvilia.mobikulmp.models.seller.CustomCategoryData category = mCategory;
          if (category != null) {
              category.selected = callbackArg_0;
          }
      }
  };

  public long mDirtyFlags = -1L;

  public CategoryBindingImpl(b.l.d_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CategoryBindingImpl(b.l.d_2 bindingComponent, View root, Object[] bindings) {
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

    if ((dirtyFlags & 0x3L) != 0 && category != null) {
            categorySelected = category.selected;
            categoryLabel = category.getLabel();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        b.i.b.c_2.L(this.mboundView1, categorySelected);
        b.i.b.c_2.W(this.label, categoryLabel);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        b.i.b.c_2.R(this.mboundView1, null, checkBoxandroidCheckedAttrChanged);
    }
  }
}
