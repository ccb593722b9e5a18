/*
 * Fills the refunds header from the order details: a formatted order title, the order date, and a
 * status label colored from the state and color code. setOrderDetails registers the model in slot
 * 0, sets dirty bit 0x1 and requests a rebind, and a field-0 change on the model does the same
 * through onFieldChange. executeBindings reads and clears the flags under the lock and updates the
 * header on 0x1 or a full refresh. The progress bar's visibility is computed only on a full
 * refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

public class OrderRefundsBindingImpl extends OrderRefundsBinding {
  /**
   * The refunds list has an id but no bound expression, so it goes in slot 5 of the bindings
   * array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_refunds_rv, 5);
  }

  public final RelativeLayout mboundView0;

  public final AppCompatTextView mboundView1;

  public final AppCompatTextView mboundView2;

  public final AppCompatTextView mboundView3;

  public final ProgressBar mboundView4;

  /**
   * Bit 0x1 marks new or changed details and 0x4 a full refresh; bits 0x8 and 0x10 are set only on
   * the local copy in executeBindings.
   */
  public long mDirtyFlags = -1L;

  public OrderRefundsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  /**
   * Slots 0 to 4 are the root, title, date, status and progress bar; slot 5 is passed up as
   * refundsList.
   */
  private OrderRefundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[5]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public void setOrderDetails(SellerOrderDetailsModel orderDetails) {
    updateRegistration(0, orderDetails);
    this.mOrderDetails = orderDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOrderDetails((SellerOrderDetailsModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOrderDetails(SellerOrderDetailsModel orderDetails, int fieldId) {
    // Only fieldId 0 marks the header dirty and returns true; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    java.lang.String defaultState = null;
    boolean loading = false;
    java.lang.String defaultStatusColorCode = null;
    java.lang.String orderTitle = null;
    int loadingPagingmViewVisibleViewGONEInt0 = 0;
    java.lang.String defaultOrderDate = null;
    java.lang.String orderDetailsStatusLabel = null;
    com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel orderDetails = mOrderDetails;

    if ((dirtyFlags & 0x6L) != 0) {
        // this layout never sets a loading value, so it is unboxed from null
        loading = ViewDataBinding.safeUnbox((Boolean) null);
        if((dirtyFlags & 0x6L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Because the null value unboxes to false, the progress bar always resolves to GONE.
        loadingPagingmViewVisibleViewGONEInt0 = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x5L) != 0) {
        if (orderDetails != null) {
            defaultState = orderDetails.getState();
            defaultStatusColorCode = orderDetails.getStatusColorCode();
            defaultOrderDate = orderDetails.getOrderDate();
            orderDetailsStatusLabel = orderDetails.getStatusLabel();
            orderTitle = orderDetails.getIncrementId();
        }
        // The title goes through the order_x format string on every header update, even when
        // details are null and the increment id argument is therefore null.
        orderTitle = mboundView1.getResources().getString(R.string.order_x, orderTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, orderTitle);
        TextViewBindingAdapter.setText(this.mboundView2, defaultOrderDate);
        TextViewBindingAdapter.setText(this.mboundView3, orderDetailsStatusLabel);
        // With null details every text becomes null, and setStatusColor receives a null state and
        // a null color code.
        BindingAdapters.setStatusColor(this.mboundView3, defaultState, defaultStatusColorCode);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView4.setVisibility(loadingPagingmViewVisibleViewGONEInt0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 16, the id setOrderDetails notifies, is accepted; others return false.
    if (16 == variableId) {
      setOrderDetails((SellerOrderDetailsModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
