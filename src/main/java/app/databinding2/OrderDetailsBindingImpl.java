/*
 * Drives the order details screen. It shows the header views once details exist, hides the
 * invoice, shipment and refund tabs when the order has none, shows a progress bar while loading,
 * and routes the four tab clicks to fragments. Each of the three setters records a dirty bit and
 * requests a rebind; executeBindings takes the bits under the lock and updates only the views they
 * touch. Details are also registered for change notification, so a field-0 change marks them dirty
 * again. Clicks arrive through BindingClickListener as onClick with a source id and act through
 * the handler's activity.
 */
package app.databinding2;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.click.BindingClickListener;
import app.seller.fragments.InvoiceFragment;
import app.seller.fragments.ItemsFragment;
import app.seller.fragments.RefundsFragment;
import app.seller.fragments.ShipmentFragment;
import app.seller.handlers.OrderActionsHandler;
import app.util.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;
import com.lorvilia.mobikulmp.models.seller.SellerCreditMemoList;
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

import java.util.ArrayList;

public class OrderDetailsBindingImpl extends OrderDetailsBinding implements BindingClickListener.ClickHandler2 {
  /**
   * Maps the two views that have ids but no bound expression to their slots, 9 and 10, in the
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
    sViewsWithIds.put(R.id.main_frame, 10);
  }

  public final RelativeLayout mboundView0;

  public final AppCompatTextView mboundView2;

  public final AppCompatTextView mboundView3;

  public final AppCompatTextView mboundView4;

  public final AppCompatTextView mboundView5;

  public final ProgressBar mboundView8;

  /**
   * Four click listeners, each a BindingClickListener that carries its source id, so that every
   * tab click ends in onClick below.
   */
  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 order details, 0x2 loading, 0x4 handler, 0x8 full refresh; bits from 0x10 upward are
   * set only on the local copy inside executeBindings.
   */
  public long mDirtyFlags = -1L;

  public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  /**
   * Slots 0 to 8 are the bound views and slots 9 and 10 the id-only views from sViewsWithIds; the
   * local field count of 1 reserves registration slot 0 for order details.
   */
  private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[1], (MaterialCardView) bindings[7],
        (FrameLayout) bindings[10], (SwipeRefreshLayout) bindings[9], (Toolbar) bindings[6]);
    this.container.setTag(null);
    this.card.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (ProgressBar) bindings[8];
    this.mboundView8.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback3 = new BindingClickListener(this, 3);
    this.mCallback1 = new BindingClickListener(this, 1);
    this.mCallback4 = new BindingClickListener(this, 4);
    this.mCallback2 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets only 0x8, but every mask used in executeBindings (0xa, 0x9, 0x8)
        // includes it, so every view is recomputed.
        mDirtyFlags = 0x8L;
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
    // Registering slot 0 moves change tracking to the new model, so its notifications reach
    // onFieldChange.
    updateRegistration(0, orderDetails);
    this.mOrderDetails = orderDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setHandler(OrderActionsHandler handler) {
    this.mHandler = handler;
    synchronized(this) {
      // Handler changes set 0x4, which no view mask includes; the handler is read only when a
      // click arrives.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLoading(Boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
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

  /**
   * Only fieldId 0 marks the details dirty and returns true; every other field id is ignored and
   * returns false.
   */
  private boolean onChangeOrderDetails(SellerOrderDetailsModel orderDetails, int fieldId) {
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
    java.lang.Boolean loading = mLoading;
    SellerOrderDetailsModel orderDetails = mOrderDetails;
    int progressVisibility = 0;

    // Loading and full refresh share mask 0xa; a null loading value unboxes to false, so the
    // progress bar is GONE until loading is TRUE.
    if ((dirtyFlags & 0xaL) != 0) {
        boolean loadingValue = ViewDataBinding.safeUnbox(loading);
        if ((dirtyFlags & 0xaL) != 0) {
            if (loadingValue) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        progressVisibility = ((loadingValue) ? (View.VISIBLE) : (View.GONE));
    }

    String invoiceId = null;
    String shipmentId = null;
    boolean invoiceIdEmpty = false;
    boolean shipmentIdEmpty = false;
    int detailsVisibility = 0;
    int refundsVisibility = 0;

    // Mask 0x9 covers details and full refresh. With null details every id and the memo list stay
    // null, so all empty checks yield false, the header is hidden and all three tabs resolve to
    // VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
        ArrayList<SellerCreditMemoList> creditMemoList = null;
        if (orderDetails != null) {
            invoiceId = orderDetails.getInvoiceId();
            creditMemoList = orderDetails.getCreditMemoList();
            shipmentId = orderDetails.getShipmentId();
        }
        boolean orderDetailsNull = orderDetails == null;
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= orderDetailsNull ? 0x20000L : 0x10000L;
        }
        // A null id counts as not empty here; only a non-null empty string sets invoiceIdEmpty.
        invoiceIdEmpty = (invoiceId != null) ? invoiceId.isEmpty() : false;
        if ((dirtyFlags & 0x9L) != 0) {
            if (invoiceIdEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        boolean creditMemoListEmpty = (creditMemoList != null) ? creditMemoList.isEmpty() : false;
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= creditMemoListEmpty ? 0x200L : 0x100L;
        }
        shipmentIdEmpty = (shipmentId != null) ? shipmentId.isEmpty() : false;
        if ((dirtyFlags & 0x9L) != 0) {
            if (shipmentIdEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        detailsVisibility = ((orderDetailsNull) ? (View.GONE) : (View.VISIBLE));
        // Only a non-null but empty credit memo list hides the refunds tab; a null list leaves it
        // visible.
        refundsVisibility = ((creditMemoListEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    // The "0" comparison runs only when the id was non-empty, which bit 0x10 or 0x400 records. For
    // example, shipmentId "0" sets 0x10 and makes shipmentIdZero true, while "" skips the
    // comparison and is forced true below.
    boolean shipmentIdZero = ((dirtyFlags & 0x10L) != 0 && shipmentId != null) ? shipmentId.equals("0") : false;
    boolean invoiceIdZero = ((dirtyFlags & 0x400L) != 0 && invoiceId != null) ? invoiceId.equals("0") : false;

    int shipmentVisibility = 0;
    int invoiceVisibility = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        // an empty or "0" id hides its tab
        if (shipmentIdEmpty) {
            shipmentIdZero = true;
        }
        if (invoiceIdEmpty) {
            invoiceIdZero = true;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= shipmentIdZero ? 0x8000L : 0x4000L;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= invoiceIdZero ? 0x80L : 0x40L;
        }
        // Example: invoiceId "123" is neither empty nor "0", so the invoice tab is VISIBLE; "0" or
        // "" gives GONE.
        shipmentVisibility = ((shipmentIdZero) ? (View.GONE) : (View.VISIBLE));
        invoiceVisibility = ((invoiceIdZero) ? (View.GONE) : (View.VISIBLE));
    }

    // The container and card follow detailsVisibility, while mboundView3, mboundView4 and
    // mboundView5 are the invoice, shipment and refunds tabs.
    if ((dirtyFlags & 0x9L) != 0) {
        this.container.setVisibility(detailsVisibility);
        this.card.setVisibility(detailsVisibility);
        this.mboundView3.setVisibility(invoiceVisibility);
        this.mboundView4.setVisibility(shipmentVisibility);
        this.mboundView5.setVisibility(refundsVisibility);
    }
    // Listeners and the toolbar style depend on no variable, so they are set only on a full
    // refresh; mboundView2, the items tab, has no visibility rule.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView2.setOnClickListener(mCallback1);
        this.mboundView3.setOnClickListener(mCallback2);
        this.mboundView4.setOnClickListener(mCallback3);
        this.mboundView5.setOnClickListener(mCallback4);
        BindingAdapters.applyStyle(this.toolbar, 1);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView8.setVisibility(progressVisibility);
    }
  }

  // 1: ordered items, 2: invoice, 3: shipment, 4: refunds
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
  // Each branch first fires the activity's menu item listener with its menu item, then reads
  // incrementId and the current details from the activity's binding; a null handler makes the
  // click do nothing.
  switch (sourceId) {
    case 1: {
      OrderActionsHandler handler = mHandler;
      if (handler != null) {
        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
        ActionBar supportActionBar = handler.mContext.getSupportActionBar();
        if (supportActionBar != null) {
          supportActionBar.setTitle(handler.mContext.getString(R.string.item_ordered));
        }
        // Items and refunds replace the content of main_frame, tagged with the fragment's simple
        // class name. Before that, they set the action bar title when an action bar exists.
        FragmentTransaction transaction = handler.mContext.getSupportFragmentManager().beginTransaction();
        SellerOrderDetailsActivity activity = handler.mContext;
        String incrementId = activity.incrementId;
        SellerOrderDetailsModel orderDetails = activity.getBinding().mOrderDetails;
        transaction.replace(R.id.main_frame, ItemsFragment.newInstance(incrementId, orderDetails),
            ItemsFragment.class.getSimpleName());
        transaction.commit();
      }
      return;
    }
    case 3: {
      OrderActionsHandler handler = mHandler;
      if (handler != null) {
        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
        // Shipment and invoice are opened with show on the fragment manager instead of being
        // placed in main_frame; they receive incrementId and their id in a Bundle and open only
        // when that id is non-null.
        SellerOrderDetailsModel orderDetails = handler.mContext.getBinding().mOrderDetails;
        String orderDetailsShipmentId = orderDetails.getShipmentId();
        if (orderDetailsShipmentId != null) {
          String incrementId = handler.mContext.incrementId;
          ShipmentFragment shipmentFragment = new ShipmentFragment();
          Bundle bundle = new Bundle();
          bundle.putString("incrementId", incrementId);
          bundle.putString("shipmentId", orderDetailsShipmentId);
          shipmentFragment.setArguments(bundle);
          shipmentFragment.show(handler.mContext.getSupportFragmentManager(), ShipmentFragment.class.getSimpleName());
        }
      }
      return;
    }
    case 4: {
      OrderActionsHandler handler = mHandler;
      if (handler != null) {
        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
        ActionBar supportActionBar = handler.mContext.getSupportActionBar();
        if (supportActionBar != null) {
          supportActionBar.setTitle(handler.mContext.getString(R.string.refunds));
        }
        FragmentTransaction transaction = handler.mContext.getSupportFragmentManager().beginTransaction();
        SellerOrderDetailsActivity activity = handler.mContext;
        String incrementId = activity.incrementId;
        SellerOrderDetailsModel orderDetails = activity.getBinding().mOrderDetails;
        Fragment fragment = new RefundsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("incrementId", incrementId);
        // Refunds receive the whole details model as a Parcelable, whereas the shipment and
        // invoice fragments receive only string ids.
        bundle.putParcelable("orderDetails", orderDetails);
        fragment.setArguments(bundle);
        transaction.replace(R.id.main_frame, fragment, RefundsFragment.class.getSimpleName());
        transaction.commit();
      }
      return;
    }
    case 2: {
      OrderActionsHandler handler = mHandler;
      if (handler != null) {
        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
        SellerOrderDetailsModel orderDetails = handler.mContext.getBinding().mOrderDetails;
        String orderDetailsInvoiceId = orderDetails.getInvoiceId();
        if (orderDetailsInvoiceId != null) {
          String incrementId = handler.mContext.incrementId;
          InvoiceFragment invoiceFragment = new InvoiceFragment();
          Bundle bundle = new Bundle();
          bundle.putString("incrementId", incrementId);
          bundle.putString("invoiceId", orderDetailsInvoiceId);
          invoiceFragment.setArguments(bundle);
          invoiceFragment.show(handler.mContext.getSupportFragmentManager(), InvoiceFragment.class.getSimpleName());
        }
      }
      return;
    }
  }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable ids 16, 36 and 54 match the ids each setter passes to notifyPropertyChanged; any
    // other id returns false, so the caller knows it was not accepted.
    if (16 == variableId) {
      setOrderDetails((SellerOrderDetailsModel) variable);
    } else if (36 == variableId) {
      setHandler((OrderActionsHandler) variable);
    } else if (54 == variableId) {
      setLoading((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
