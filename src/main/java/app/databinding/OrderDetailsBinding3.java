/*
 * Binds an order details header: the order number, date and status texts, a progress bar, and the
 * invoices RecyclerView passed to OrderDetailsBinding2. setDetails registers the OrderDetailsModel
 * as observable slot 0 and sets bit 0x1, and a whole-object change notification from the model
 * does the same through onFieldChange. executeBindings takes and clears the flags, then reads the
 * model when bit 0x1 or the full-rebind bit 0x4 is set. It formats the order number from a string
 * resource and writes the texts and the status colour, and it sets the progress bar's visibility
 * under mask 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

public class OrderDetailsBinding3 extends OrderDetailsBinding2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the invoices list is found by id, at slot 5; slots 0 to 4 come from tagged views in the
    // layout.
    sViewsWithIds.put(R.id.order_invoices_rv, 5);
  }

  public final RelativeLayout rootLayout;
  public final ProgressBar progressBar;
  public final AppCompatTextView incrementIdText;
  public final AppCompatTextView orderDateText;
  public final AppCompatTextView statusText;

  public OrderDetailsBinding3(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root, four tagged views and the invoices list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OrderDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The details model takes observable slot 0, the only local field.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.incrementIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.incrementIdText.setTag(null);
    this.orderDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.orderDateText.setTag(null);
    this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.statusText.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.progressBar.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDetails((com.lorvilia.mobikul.models.user.OrderDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetails(OrderDetailsModel Details, int fieldId) {
    // Only fieldId 0, a change to the whole object, marks details as dirty. Other property ids
    // return false and do not trigger a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setDetails(OrderDetailsModel Details) {
    // updateRegistration moves the change listener from any previous model to this one. Later
    // notifications from the new model then reach onFieldChange with localFieldId 0.
    updateRegistration(0, Details);
    this.details = Details;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 16 is the property id announced for details.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.lorvilia.mobikul.models.user.OrderDetailsModel details = this.details;
    int detailsLoaderDetailsLoaderViewVISIBLEViewGONE = 0;
    java.lang.String incrementIdTextResourcesGetStringOrderX = null;
        java.lang.String detailsStatusColorCode = null;
        java.lang.String detailsIncrementId = null;
        java.lang.String detailsState = null;
        java.lang.String detailsOrderDate = null;
        java.lang.String detailsStatusLabel = null;

    // 0x6 includes the full-rebind bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
        // the loader flag is bound to null, so it always unboxes to false
        boolean detailsLoader = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
        if((dirtyFlags & 0x6L) != 0) {
            if(detailsLoader) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read loader ? View.VISIBLE : View.GONE
        detailsLoaderDetailsLoaderViewVISIBLEViewGONE = ((detailsLoader) ? (View.VISIBLE) : (View.GONE));
    }

        // 0x5 means details changed or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

                // When details is null, every string stays null, so the texts are cleared.
                if (details != null) {
                    // read details.getState()
                    detailsState = details.getState();
                    // read details.getStatusColorCode()
                    detailsStatusColorCode = details.getStatusColorCode();
                    // read details.getOrderDate()
                    detailsOrderDate = details.getOrderDate();
                    // read details.getStatusLabel()
                    detailsStatusLabel = details.getStatusLabel();
                    // read details.getIncrementId()
                    detailsIncrementId = details.getIncrementId();
                }

                // The increment id is the single format argument of R.string.order_x, and
                // formatting still runs with a null argument when details is null.
                incrementIdTextResourcesGetStringOrderX = incrementIdText.getResources().getString(R.string.order_x, detailsIncrementId);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.incrementIdText, incrementIdTextResourcesGetStringOrderX);
        TextViewBindingAdapter.setText(this.orderDateText, detailsOrderDate);
        TextViewBindingAdapter.setText(this.statusText, detailsStatusLabel);
        // The status colour is applied after the text and comes from both the state and the colour
        // code, which are null when details is null.
        BindingAdapters.setStatusColor(this.statusText, detailsState, detailsStatusColorCode);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Because the loader value unboxes to false, this always sets GONE when it runs.
        this.progressBar.setVisibility(detailsLoaderDetailsLoaderViewVISIBLEViewGONE);
    }
  }
  // 0x1L: details, 0x4L: full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No id is accepted here, so details can only be set through setDetails.
    return false;
  }
}
