/*
 * Binds one seller order row and opens the order details screen when the row is tapped. The row
 * shows the order id, the status with its colour, the customer name, date, base total and
 * purchased total, plus a direction arrow. setOrderData marks bit 0x2, setHandler bit 0x4 and
 * invalidateAll bit 0x8. executeBindings recomputes all order text and visibility when bit 0x2 or
 * 0x8 is set, and attaches the click listener and arrow only on 0x8. onClick reads the shared
 * order data and handler at tap time and starts the activity only when both are set.
 */
package app.databinding2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;
import com.lorvilia.mobikulmp.models.seller.CustomerDetails;
import com.lorvilia.mobikulmp.models.seller.SellerOrderData;

import app.util.BindingAdapters;
import app.util.LocaleUtils;
import app.ui.click.BindingClickListener;
import app.seller.handlers.OrderHandler;

public class SellerOrderBinding extends SellerOrderBindingBase implements BindingClickListener.ClickHandler2 {

    /**
     * Maps the product_list_container id to slot 8, which becomes the LinearLayoutCompat given to
     * SellerOrderBindingBase.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_list_container, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView incrementIdView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatTextView totalView;
    @NonNull
    public final AppCompatTextView purchaseTotalView;
    @NonNull
    public final AppCompatImageView arrowIcon;
    /**
     * Created once in the constructor around this binding, and attached to the root layout during
     * the first full redraw.
     */
    @NonNull
    public final android.view.View.OnClickListener orderClickListener;

    /**
     * Bits: 0x2 order data, 0x4 handler, 0x8 full redraw; the constructor's invalidateAll sets
     * exactly 8.
     */
    public long mDirtyFlags = -1L;

    public SellerOrderBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Slots 0 to 7 come from tags in this order: root, id, status, name, date, total, purchase
     * total, arrow. The listener is built before invalidateAll, so it exists when the first bind
     * attaches it.
     */
    private SellerOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[8]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.incrementIdView = (AppCompatTextView) bindings[1];
        this.incrementIdView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[2];
        this.statusView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[4];
        this.dateView.setTag(null);
        this.totalView = (AppCompatTextView) bindings[5];
        this.totalView.setTag(null);
        this.purchaseTotalView = (AppCompatTextView) bindings[6];
        this.purchaseTotalView.setTag(null);
        this.arrowIcon = (AppCompatImageView) bindings[7];
        this.arrowIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.orderClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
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
                // Sets the flags to exactly 8, dropping any pending 0x2 or 0x4 bit, since the 0xa
                // mask already includes 0x8 and redraws the order data.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrderData(@Nullable SellerOrderData OrderData) {
        // Stores the order before setting bit 0x2, so the queued bind reads it; property id 16 is
        // announced to observers.
        this.mOrderData = OrderData;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Only marks bit 0x4, which no mask in executeBindings tests, so changing the handler redraws
     * nothing; onClick reads mHandler directly.
     */
    @Override
    public void setHandler(@Nullable OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * sourceId is not consulted; when either the handler or the order data is null, the tap does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        OrderHandler handler = mHandler;
        SellerOrderData OrderData1 = mOrderData;

        if (handler != null && OrderData1 != null) {
            String OrderDataIncrementId = OrderData1.getIncrementId();
            // open the details screen of the clicked order
            Intent intent = new Intent(callbackArg0.getContext(), SellerOrderDetailsActivity.class);
            // The details screen receives the order's increment id under the key incrementId; a
            // null id is still put as the extra.
            intent.putExtra("incrementId", OrderDataIncrementId);
            callbackArg0.getContext().startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets new bits and schedules another.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null strings and visibility 0 (VISIBLE); they reach a view only when mask
        // 0xa is set, and in that case the block below has overwritten them.
        java.lang.String OrderDataStatusColorCode = null;
        java.lang.String OrderDataStatus = null;
        java.lang.String customerDetailsName = null;
        java.lang.String customerDetailsFormattedDate = null;
        java.lang.String incrementIdViewResourcesGetStringOrderIdXOrderDataIncrementId = null;
        java.lang.String totalViewResourcesGetStringOrderTotalBaseXCustomerDetailsBaseTotal = null;
        java.lang.String purchaseTotalViewResourcesGetStringOrderTotalPurcasedXCustomerDetailsPurchaseTotal = null;
        int nameViewVisibility = 0;
        int dateViewVisibility = 0;
        int totalViewVisibility = 0;
        int purchaseTotalViewVisibility = 0;
        SellerOrderData OrderData = mOrderData;

        // Mask 0xa covers an order change and a full redraw. With null order data every string
        // stays null, so the four customer views are hidden and the id text is formatted with a
        // null argument.
        if ((dirtyFlags & 0xaL) != 0) {
            CustomerDetails customerDetails = null;
            java.lang.String OrderDataIncrementId = null;
            java.lang.String customerDetailsBaseTotal = null;
            java.lang.String customerDetailsPurchaseTotal = null;

                // Status, colour code and increment id are read straight from the order; the
                // customer fields come from its nested CustomerDetails.
                if (OrderData != null) {
                    // read orderData.customerDetails
                    customerDetails = OrderData.getCustomerDetails();
                    // read orderData.statusColorCode
                    OrderDataStatusColorCode = OrderData.getStatusColorCode();
                    // read orderData.status
                    OrderDataStatus = OrderData.getStatus();
                    // read orderData.incrementId
                    OrderDataIncrementId = OrderData.getIncrementId();
                }
            // customerDetails is null both when the order is null and when the order has no
            // details; either way the name, date and totals stay null.
            if(customerDetails != null) {
                // read orderData.customerDetails.baseTotal
                customerDetailsBaseTotal = customerDetails.getBaseTotal();
                // read orderData.customerDetails.formattedDate
                customerDetailsFormattedDate = customerDetails.getFormattedDate();
                // read orderData.customerDetails.purchaseTotal
                customerDetailsPurchaseTotal = customerDetails.getPurchaseTotal();
                // read orderData.customerDetails.name
                customerDetailsName = customerDetails.getName();
            }
                // Each line formats its string resource with the raw value; for example, a base
                // total of 250.00 is placed into order_total_base_x for totalView.
                Resources resources = incrementIdView.getResources();
                // read @string/order_id_x
                incrementIdViewResourcesGetStringOrderIdXOrderDataIncrementId = resources.getString(R.string.order_id_x, OrderDataIncrementId);
                // read @string/order_total_base_x
                totalViewResourcesGetStringOrderTotalBaseXCustomerDetailsBaseTotal = totalView.getResources().getString(R.string.order_total_base_x, customerDetailsBaseTotal);
                // read orderData.customerDetails.baseTotal == null
                boolean totalViewJavaLangStringNull = (customerDetailsBaseTotal) == (null);
                // read orderData.customerDetails.formattedDate == null
                boolean dateViewJavaLangStringNull = (customerDetailsFormattedDate) == (null);
                // read orderData.customerDetails.purchaseTotal == null
                boolean purchaseTotalViewJavaLangStringNull = (customerDetailsPurchaseTotal) == (null);
                // read @string/order_total_purchased_x
                purchaseTotalViewResourcesGetStringOrderTotalPurcasedXCustomerDetailsPurchaseTotal = purchaseTotalView.getResources().getString(R.string.order_total_purchased_x, customerDetailsPurchaseTotal);
                // read orderData.customerDetails.name == null
                boolean nameViewJavaLangStringNull = (customerDetailsName) == (null);
            // Each of the four customer values sets its view's visibility below: null gives GONE,
            // and any non-null value, even an empty one, gives VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                if(totalViewJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dateViewJavaLangStringNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(purchaseTotalViewJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(nameViewJavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read orderData.customerDetails.baseTotal == null ? View.GONE : View.VISIBLE
                totalViewVisibility = totalViewJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read orderData.customerDetails.formattedDate == null ? View.GONE : View.VISIBLE
                dateViewVisibility = dateViewJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read orderData.customerDetails.name == null ? View.GONE : View.VISIBLE
                nameViewVisibility = nameViewJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read orderData.customerDetails.purchaseTotal == null ? View.GONE : View.VISIBLE
                purchaseTotalViewVisibility = purchaseTotalViewJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The locale branch runs only on a full redraw, so a locale change takes effect only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                if(LocaleUtils.getCurrentLocale(getRoot().getContext()).equals("ar")) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Attaches the row click listener and sets the arrow icon; because this needs bit 0x8, new
        // order data keeps the listener and arrow already in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(orderClickListener);
            Context context;
            int arrowDrawable;
            // the arrow points left for Arabic
            if (LocaleUtils.getCurrentLocale(getRoot().getContext()).equals("ar")) {
                context = this.arrowIcon.getContext();
                arrowDrawable = R.drawable.ic_left_arrow_grey;
            } else {
                context = this.arrowIcon.getContext();
                arrowDrawable = R.drawable.ic_right_arrow_grey;
            }
            // Resolves the chosen drawable with AppCompatResources from the arrow's own context
            // and hands it to BindingAdapters.setImageDrawable.
            BindingAdapters.setImageDrawable(this.arrowIcon, AppCompatResources.getDrawable(context, arrowDrawable));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applies every order view in one block, text first and then visibility, so a hidden
            // view still holds the latest text, null included.
            TextViewBindingAdapter.setText(this.incrementIdView, incrementIdViewResourcesGetStringOrderIdXOrderDataIncrementId);
            TextViewBindingAdapter.setText(this.statusView, OrderDataStatus);
            // Status colouring gets both the status text and the colour code, and both are null
            // when the order is absent.
            BindingAdapters.setStatusColor(this.statusView, OrderDataStatus, OrderDataStatusColorCode);
            TextViewBindingAdapter.setText(this.nameView, customerDetailsName);
            this.nameView.setVisibility(nameViewVisibility);
            TextViewBindingAdapter.setText(this.dateView, customerDetailsFormattedDate);
            this.dateView.setVisibility(dateViewVisibility);
            TextViewBindingAdapter.setText(this.totalView, totalViewResourcesGetStringOrderTotalBaseXCustomerDetailsBaseTotal);
            this.totalView.setVisibility(totalViewVisibility);
            TextViewBindingAdapter.setText(this.purchaseTotalView, purchaseTotalViewResourcesGetStringOrderTotalPurcasedXCustomerDetailsPurchaseTotal);
            this.purchaseTotalView.setVisibility(purchaseTotalViewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 selects the order data and 36 the handler; any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setOrderData((SellerOrderData) variable);
        } else if (36 == variableId) {
            setHandler((OrderHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
