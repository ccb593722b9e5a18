/*
 * Binds a billing or shipping address row made of a LinearLayoutCompat container, a name text and
 * an icon, taken from the root in three binding slots. onFieldChange turns changes to the observed
 * address into bits in mDirtyFlags, and invalidateAll sets the full-rebind bit. Later,
 * executeBindings takes and clears the flags under the lock and updates only the views whose bits
 * were set. The click listener calls back into onClick with source id 1.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;
import androidx.appcompat.content.res.AppCompatResources;

public class BillingAddressItemBinding extends EmptyLayoutBinding implements app.ui.click.BindingClickListener.ClickHandler2 {

  public final LinearLayoutCompat container;
  public final AppCompatTextView nameText;
  public final AppCompatImageView iconView;
  public final android.view.View.OnClickListener clickListener;

  public BillingAddressItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings with three slots and no id table fills bindings[0..2] from the layout's tagged
    // views, so the slot order must match the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private BillingAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
    );
    this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Each view's mapping tag is cleared once the view has been captured into its field.
    this.container.setTag(null);
    this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.nameText.setTag(null);
    this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.iconView.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets the data binding library find
    // this binding from the view.
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new app.ui.click.BindingClickListener(this, 1);
    // This comes last, so every view field is assigned before the first rebind is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment leaves only the full-rebind bit 0x20, which executeBindings tests to
      // attach the click listener. That bit also lies inside masks 0x29 and 0x31, so every view
      // refreshes.
      mDirtyFlags = 0x20L;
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
    switch (localFieldId) {
        case 0 :
            return onChangeItems((com.lorvilia.mobikul.models.checkout.BillingShippingAddress) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(BillingShippingAddress Items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // A fieldId of 0 means the whole address object changed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 107) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemsSelectedBoolItemSelectedBgDrawableDrawableNull = null;
        int iconViewItemsSelectedBoolVISIBLEViewGONE = 0;

        // 0x39 combines the address bit, both property bits and the full-rebind bit. For example,
        // bit 0x10 alone passes this test but fails the inner 0x29 test, so the background and
        // icon keep their values.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if((dirtyFlags & 0x29L) != 0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                itemsSelectedBoolItemSelectedBgDrawableDrawableNull = AppCompatResources.getDrawable(container.getContext(), R.drawable.shape_rectangular_white_bg_gray_border_1dp);
                iconViewItemsSelectedBoolVISIBLEViewGONE = View.INVISIBLE;
            }
        }
        // This uses the same 0x29 mask as the computation above, so views are written only when
        // their values were just computed and never with the defaults null and 0.
        if ((dirtyFlags & 0x29L) != 0) {
            this.container.setBackground(itemsSelectedBoolItemSelectedBgDrawableDrawableNull);
            this.iconView.setVisibility(iconViewItemsSelectedBoolVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // 0x31 means a full rebind, the 0x10 property change or a new address object.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(this.nameText, null);
        }
    }

  // No click action is bound for this item.
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
  }
  // 0x1L: address, 0x8L and 0x10L: its property changes, 0x20L: full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * This returns false for every id, so no variable can be set on this binding through the generic
   * setter.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
