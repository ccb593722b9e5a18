/*
 * Binds the order details screen: a details container and card that show only when an order model
 * is set, four labels that open the items, invoices, shipments and refunds views, and a progress
 * bar driven by a visibility flag. Each setter stores its value, sets a dirty bit (0x1 model, 0x2
 * flag, 0x4 handler) and requests a rebind; invalidateAll sets 0x8. executeBindings takes and
 * clears these bits under the lock and updates only the views tied to set bits. Label taps reach
 * onClick through BindingClickListener source ids 1 to 4. onClick reads the current handler and
 * swaps a fragment into the main frame.
 */
package app.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.OrderDetailsActivity;
import com.lorvilia.mobikul.models.user.CreditMemoList;
import com.lorvilia.mobikul.models.user.InvoiceItem;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;
import com.lorvilia.mobikul.models.user.ShipmentItem;

import app.ui.click.BindingClickListener;
import app.checkout.payment.DeliveryBoysScreen;
import app.checkout.payment.InvoiceFragment;
import app.fragments.OrderCreditMemoFragment;
import app.checkout.payment.ShipmentFragment;
import app.checkout.OrderDetailsHandler;
import app.util.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class OrderDetailsBindingImpl extends OrderDetailsBinding7 implements BindingClickListener.ClickHandler2 {

    /**
     * Only the swipe refresh layout (slot 9) and the main frame (slot 10) are found by id. Slots 0
     * to 8 are read by the casts in the private constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.swipe_refresh_layout, 9);
        VIEWS_WITH_IDS.put(R.id.main_frame, 10);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView itemsOrderedLabel;
    public final androidx.appcompat.widget.AppCompatTextView invoicesLabel;
    public final androidx.appcompat.widget.AppCompatTextView shipmentsLabel;
    public final androidx.appcompat.widget.AppCompatTextView refundsLabel;
    public final android.widget.ProgressBar progressBar;
    // listeners
    public final android.view.View.OnClickListener itemsOrderedListener;
    public final android.view.View.OnClickListener shipmentsListener;
    public final android.view.View.OnClickListener invoicesListener;
    public final android.view.View.OnClickListener refundsListener;

    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10, all read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, used for the order model by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
        // this.root is the base-class field holding bindings[1], not the root view parameter.
        this.root.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsOrderedLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.itemsOrderedLabel.setTag(null);
        this.invoicesLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.invoicesLabel.setTag(null);
        this.shipmentsLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.shipmentsLabel.setTag(null);
        this.refundsLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.refundsLabel.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view under the data binding id so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        itemsOrderedListener = new BindingClickListener(this, 1);
        shipmentsListener = new BindingClickListener(this, 3);
        invoicesListener = new BindingClickListener(this, 2);
        refundsListener = new BindingClickListener(this, 4);
        // The listeners are assigned first, so they exist when the 0x8 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit. It is part of masks 0x9 and 0xa and alone
                // gates listener and toolbar setup, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a setter whose rebind has not run yet, counts as pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order model registered in setOrderDetails. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetails((com.lorvilia.mobikul.models.user.OrderDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning every property, sets bit 0x1 and returns true. A change reported
     * with a specific property id returns false and leaves the views as they are.
     */
    private boolean onChangeOrderDetails(com.lorvilia.mobikul.models.user.OrderDetailsModel OrderDetails, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrderDetails(com.lorvilia.mobikul.models.user.OrderDetailsModel OrderDetails) {
        // Moves the observer for local field 0 to the new model, so that model's whole-object
        // notifications reach onChangeOrderDetails.
        updateRegistration(0, OrderDetails);
        this.orderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16, 36 and 54 are the variable ids that setVariable routes to these three setters.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(app.checkout.OrderDetailsHandler Handler) {
        // The handler feeds no view, so bit 0x4 is in none of the masks executeBindings tests.
        // onClick reads this.handler at tap time instead.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visibleFlag = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFlag = this.visibleFlag;
        com.lorvilia.mobikul.models.user.OrderDetailsModel orderDetails = this.orderDetails;
        // Starts as GONE; the credit memo step below only overwrites it with VISIBLE, so GONE
        // stands when that list is empty.
        int orderDetailsCreditMemoListEmptyViewVISIBLEViewGONE = android.view.View.GONE;
        // Holds the visibility for the details container and card. Despite its name it depends
        // only on whether the model is null: null gives GONE, otherwise VISIBLE.
        int orderDetailsProductListIsNull = 0;
        int visibleFlagViewVISIBLEViewGONE;
        int orderDetailsInvoiceListEmptyViewVISIBLEViewGONE;
        int orderDetailsShipmentListEmptyViewVISIBLEViewGONE;

        // Mask 0xa is bit 0x2 (visible flag) or bit 0x8 (full invalidation).
        if ((dirtyFlags & 0xaL) != 0) {
            // read visibleFlag.booleanValue()
            boolean visibleFlag1 = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            // safeUnbox has mapped a null flag to false, which hides the progress bar. The bits
            // set here only mark the branch taken in the local copy, because mDirtyFlags is
            // already cleared.
            if((dirtyFlags & 0xaL) != 0) {
                if(visibleFlag1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read visibleFlag.booleanValue() ? View.VISIBLE : View.GONE
            visibleFlagViewVISIBLEViewGONE = ((visibleFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // Assigned only so the variable is definitely assigned. The progress bar update sits
            // under the same 0xa mask, so this value never reaches the view.
            visibleFlagViewVISIBLEViewGONE = 0;
        }
        // Mask 0x9 is bit 0x1 (model changed) or bit 0x8 (full invalidation).
        if ((dirtyFlags & 0x9L) != 0) {
            ArrayList<InvoiceItem> orderDetailsInvoiceList = null;
            ArrayList<ShipmentItem> orderDetailsShipmentList = null;
            ArrayList<CreditMemoList> orderDetailsCreditMemoList = null;
            // With no model, all three lists stay null.
            if (orderDetails != null) {
                // read orderDetails.getInvoiceList()
                orderDetailsInvoiceList = orderDetails.getInvoiceList();
                // read orderDetails.getShipmentList()
                orderDetailsShipmentList = orderDetails.getShipmentList();
                // read orderDetails.getCreditMemoList()
                orderDetailsCreditMemoList = orderDetails.getCreditMemoList();
            }

            // read orderDetails == null
            boolean orderDetailsIsNull = (orderDetails) == (null);
            // A null model later hides the details container and card. The bits set here and in
            // the next three blocks mark branches in the local copy only.
            if((dirtyFlags & 0x9L) != 0) {
                if(orderDetailsIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read orderDetails.getInvoiceList().isEmpty()
            boolean orderDetailsInvoiceListEmpty = (orderDetailsInvoiceList != null) ? (orderDetailsInvoiceList.isEmpty()) : (false);
            // isEmpty is read only for a non-null list, so a null list counts as not empty and its
            // label stays VISIBLE. Only a present, empty list hides the label.
            if((dirtyFlags & 0x9L) != 0) {
                if(orderDetailsInvoiceListEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read orderDetails.getShipmentList().isEmpty()
            boolean orderDetailsShipmentListEmpty = (orderDetailsShipmentList != null) ? (orderDetailsShipmentList.isEmpty()) : (false);
            if((dirtyFlags & 0x9L) != 0) {
                if(orderDetailsShipmentListEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read orderDetails.getCreditMemoList().isEmpty()
            boolean orderDetailsCreditMemoListEmpty = (orderDetailsCreditMemoList != null) ? (orderDetailsCreditMemoList.isEmpty()) : (false);
            if((dirtyFlags & 0x9L) != 0) {
                if(orderDetailsCreditMemoListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read orderDetails == null ? View.GONE : View.VISIBLE
            orderDetailsProductListIsNull = ((orderDetailsIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read orderDetails.getInvoiceList().isEmpty() ? View.GONE : View.VISIBLE
            orderDetailsInvoiceListEmptyViewVISIBLEViewGONE = ((orderDetailsInvoiceListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read orderDetails.getShipmentList().isEmpty() ? View.GONE : View.VISIBLE
            orderDetailsShipmentListEmptyViewVISIBLEViewGONE = ((orderDetailsShipmentListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read orderDetails.getCreditMemoList().isEmpty() ? View.GONE : View.VISIBLE
            if (!orderDetailsCreditMemoListEmpty) {
                // Reached when the credit memo list is non-empty or null. Example: invoices empty,
                // one shipment and credit memos null give invoices GONE, shipments VISIBLE and
                // refunds VISIBLE.
                orderDetailsCreditMemoListEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
        } else {
            // Assigned only so the variables are definitely assigned. They are applied under the
            // same 0x9 mask, so these zeros never reach a view.
            orderDetailsInvoiceListEmptyViewVISIBLEViewGONE = 0;
            orderDetailsCreditMemoListEmptyViewVISIBLEViewGONE = 0;
            orderDetailsShipmentListEmptyViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: with a null model both containers get GONE, and all three labels get
            // VISIBLE because each list reads as null.
            this.root.setVisibility(orderDetailsProductListIsNull);
            this.cardView.setVisibility(orderDetailsProductListIsNull);
            this.invoicesLabel.setVisibility(orderDetailsInvoiceListEmptyViewVISIBLEViewGONE);
            this.shipmentsLabel.setVisibility(orderDetailsShipmentListEmptyViewVISIBLEViewGONE);
            this.refundsLabel.setVisibility(orderDetailsCreditMemoListEmptyViewVISIBLEViewGONE);
        }
        // Runs only on full invalidation, because the listeners are final and built once. The
        // toolbar goes through the visibility adapter with value 1.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemsOrderedLabel.setOnClickListener(itemsOrderedListener);
            this.invoicesLabel.setOnClickListener(invoicesListener);
            this.shipmentsLabel.setOnClickListener(shipmentsListener);
            this.refundsLabel.setOnClickListener(refundsListener);
            BindingAdapters.applyVisibility(this.toolbar, 1);
        }
        // The progress bar follows the visible flag: true shows it, and false or null hides it
        // with GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // sourceId is the id given to BindingClickListener in the constructor. Each case reads
        // this.handler at tap time and does nothing when it is null.
        switch (sourceId) {
            case 4:
            {
                // Source id 4, refunds, opens an OrderCreditMemoFragment.
                OrderDetailsHandler handler = this.handler;
                if (handler != null) {
                    // Each case first passes the activity's backdrop menu item to its backdrop
                    // click listener, then sets the action bar title when an action bar exists.
                    handler.mContext.getBackdropClickListener().onMenuItemClick(handler.mContext.getBackdropMenuItem());
                    ActionBar supportActionBar = handler.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(handler.mContext.getString(R.string.refunds));
                    }
                    // The transaction replaces whatever is in the main frame, tags the new
                    // fragment with its class's simple name and commits right away.
                    FragmentTransaction fragmentTransaction = handler.mContext.getSupportFragmentManager()
                            .beginTransaction();
                    OrderDetailsActivity activity = handler.mContext;
                    String incrementId = activity.mIncrementId;
                    // Reads the model from the activity's content binding, not from this binding's
                    // own field. checkNotNull throws a NullPointerException while that model is
                    // null, so a tap before the model arrives fails here.
                    OrderDetailsModel orderDetailsModel = activity.getMContentViewBinding().orderDetails;
                    Intrinsics.checkNotNull(orderDetailsModel);
                    Fragment fragment = new OrderCreditMemoFragment();
                    Bundle bundle = new Bundle();
                    // The fragment receives the increment id and the order model, as a parcelable,
                    // under the keys incrementId and orderDetails.
                    bundle.putString("incrementId", incrementId);
                    bundle.putParcelable("orderDetails", orderDetailsModel);
                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.main_frame, fragment, OrderCreditMemoFragment.class.getSimpleName());
                    fragmentTransaction.commit();
                }
                break;
            }
            case 1:
            {
                // Source id 1, items ordered, follows the same steps with a different title.
                OrderDetailsHandler handler = this.handler;
                if (handler != null) {
                    handler.mContext.getBackdropClickListener().onMenuItemClick(handler.mContext.getBackdropMenuItem());
                    ActionBar supportActionBar = handler.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(handler.mContext.getString(R.string.item_ordered));
                    }
                    FragmentTransaction fragmentTransaction = handler.mContext.getSupportFragmentManager()
                            .beginTransaction();
                    OrderDetailsActivity activity = handler.mContext;
                    String incrementId = activity.mIncrementId;
                    OrderDetailsModel orderDetailsModel = activity.getMContentViewBinding().orderDetails;
                    Intrinsics.checkNotNull(orderDetailsModel);
                    // Unlike the other cases, this fragment is built through
                    // DeliveryBoysScreen.newInstance with the same increment id and model.
                    fragmentTransaction.replace(R.id.main_frame, DeliveryBoysScreen.newInstance(incrementId, orderDetailsModel), DeliveryBoysScreen.class.getSimpleName());
                    fragmentTransaction.commit();
                }
                break;
            }
            case 2:
            {
                // Source id 2, invoices, opens an InvoiceFragment with the same arguments.
                OrderDetailsHandler handler = this.handler;
                if (handler != null) {
                    handler.mContext.getBackdropClickListener().onMenuItemClick(handler.mContext.getBackdropMenuItem());
                    ActionBar supportActionBar = handler.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(handler.mContext.getString(R.string.invoices));
                    }
                    FragmentTransaction fragmentTransaction = handler.mContext.getSupportFragmentManager()
                            .beginTransaction();
                    OrderDetailsActivity activity = handler.mContext;
                    String incrementId = activity.mIncrementId;
                    OrderDetailsModel orderDetailsModel = activity.getMContentViewBinding().orderDetails;
                    Intrinsics.checkNotNull(orderDetailsModel);
                    Fragment fragment = new InvoiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("incrementId", incrementId);
                    bundle.putParcelable("orderDetails", orderDetailsModel);
                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.main_frame, fragment, InvoiceFragment.class.getSimpleName());
                    fragmentTransaction.commit();
                }
                break;
            }
            case 3:
            {
                // Source id 3, shipments, opens a ShipmentFragment with the same arguments.
                OrderDetailsHandler handler = this.handler;
                if (handler != null) {
                    handler.mContext.getBackdropClickListener().onMenuItemClick(handler.mContext.getBackdropMenuItem());
                    ActionBar supportActionBar = handler.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(handler.mContext.getString(R.string.order_shipment));
                    }
                    FragmentTransaction fragmentTransaction = handler.mContext.getSupportFragmentManager()
                            .beginTransaction();
                    OrderDetailsActivity activity = handler.mContext;
                    String incrementId = activity.mIncrementId;
                    OrderDetailsModel orderDetailsModel = activity.getMContentViewBinding().orderDetails;
                    Intrinsics.checkNotNull(orderDetailsModel);
                    Fragment fragment = new ShipmentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("incrementId", incrementId);
                    bundle.putParcelable("orderDetails", orderDetailsModel);
                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.main_frame, fragment, ShipmentFragment.class.getSimpleName());
                    fragmentTransaction.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 go to their setters. Each cast throws ClassCastException for a value
        // of the wrong type, and any other id returns false.
        if (16 == variableId) {
            setOrderDetails((com.lorvilia.mobikul.models.user.OrderDetailsModel) variable);
        } else if (36 == variableId) {
            setHandler((app.checkout.OrderDetailsHandler) variable);
        } else if (54 == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
