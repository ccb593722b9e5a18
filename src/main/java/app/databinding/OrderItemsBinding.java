/*
 * Holds references to a root layout and its RecyclerView without binding any variables:
 * setVariable accepts no id and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;

public class OrderItemsBinding extends RecyclerBinding {
  /**
   * Maps the order-items list to slot 1; slot 0 is the root layout, cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.order_items_rv, 1);
  }

  // views
  @NonNull
  public final LinearLayoutCompat mRootLayout;

  // state
  public long mDirtyFlags = -1L;

  public OrderItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are requested: the root at 0 and the list at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private OrderItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );

    this.mRootLayout = (LinearLayoutCompat) bindings[0];
    this.mRootLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);

    // invalidate all flags to initialize
    invalidateAll();
  }

  @Override
  @SuppressWarnings("all")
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
        // Bit 1 only marks a rebind as pending; there is nothing to apply beyond clearing it.
        mDirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        // Clearing the flags is all binding does here, and it makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }
}
