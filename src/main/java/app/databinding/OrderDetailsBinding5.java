/*
 * Binds an order-details screen. Each setter stores its value (an OrderDetailsModel, a Boolean
 * loading flag or a ReorderController handler), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads those bits and pushes text, HTML and visibility onto the views. Bit
 * 0x1 stands for the model, 0x2 for loading, 0x4 for the handler and 0x8 for a full invalidate,
 * and each block in executeBindings runs only when its mask overlaps the pending bits. The model
 * is also observed in slot 0, so its own change notices reach onFieldChange. A tap on the reorder
 * container comes back through BindingClickListener to onClick, which calls whichever handler is
 * set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.BindingClickListener;
import app.checkout.ReorderController;
import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.DeliveryBoys;
import com.lorvilia.mobikul.models.user.OrderData;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;
import com.lorvilia.mobikul.models.user.OrderItem;

import java.util.ArrayList;

public class OrderDetailsBinding5 extends OrderDetailsBinding4 implements BindingClickListener.ClickHandler2 {

    /**
     * Maps the three list view ids to slots 17, 18 and 19 of the bindings array, so mapBindings
     * places those views where the private constructor reads them.
     */
    public static final SparseIntArray ITEM_IDS = new SparseIntArray();
    /**
     * Created once in the constructor with source id 1, and attached to the reorder container only
     * during a full rebind (bit 0x8).
     */
    public final View.OnClickListener reorderClickListener;
    public final RelativeLayout root;
    public final AppCompatTextView orderNumberView;
    public final AppCompatTextView shippingLabel;
    public final AppCompatTextView shippingMethodView;
    public final AppCompatTextView paymentLabel;
    public final AppCompatTextView paymentMethodView;
    public final RelativeLayout reorderContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView itemsCountView;
    public final LinearLayoutCompat deliveryBoysLayout;
    public final AppCompatTextView shippingAddressLabel;
    public final AppCompatTextView shippingAddressView;
    public final AppCompatTextView billingAddressLabel;
    public final AppCompatTextView billingAddressView;
    /**
     * Pending-update bits: 0x1 model, 0x2 loading, 0x4 handler, 0x8 everything. The setters OR
     * bits in under synchronized (this), and executeBindings copies and clears them in one locked
     * step.
     */
    public long mDirtyFlags;

    static {
        ITEM_IDS.put(R.id.order_items_rv, 17);
        ITEM_IDS.put(R.id.assigned_delivery_boys, 18);
        ITEM_IDS.put(R.id.order_totals_rv, 19);
    }

    /**
     * mapBindings walks the root view and returns a 20-slot array, one slot per indexed view,
     * which the private constructor casts into fields.
     */
    public OrderDetailsBinding5(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, ITEM_IDS));
    }

    private OrderDetailsBinding5(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The views in slots 17, 15, 19 and 18 go to the superclass constructor in that order, so
        // any change to ITEM_IDS must keep these slot numbers in step.
        super(bindingComponent,
                root,
                1
                ,
                (RecyclerView) bindings[17]
                , (AppCompatTextView) bindings[15]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[18]
        );
        // All bits are set first, and invalidateAll at the end of the constructor replaces them
        // with exactly 0x8. That value overlaps the masks 0xa, 0x9 and 0x8, so the first
        // executeBindings runs every block.
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        // The tag is cleared on each mapped view once its reference is stored; the same step
        // repeats for every field below.
        this.root.setTag(null);
        this.orderNumberView = (AppCompatTextView) bindings[1];
        this.orderNumberView.setTag(null);
        this.shippingLabel = (AppCompatTextView) bindings[10];
        this.shippingLabel.setTag(null);
        this.shippingMethodView = (AppCompatTextView) bindings[11];
        this.shippingMethodView.setTag(null);
        this.paymentLabel = (AppCompatTextView) bindings[12];
        this.paymentLabel.setTag(null);
        this.paymentMethodView = (AppCompatTextView) bindings[13];
        this.paymentMethodView.setTag(null);
        this.reorderContainer = (RelativeLayout) bindings[14];
        this.reorderContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.dateView = (AppCompatTextView) bindings[2];
        this.dateView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[3];
        this.statusView.setTag(null);
        this.itemsCountView = (AppCompatTextView) bindings[4];
        this.itemsCountView.setTag(null);
        this.deliveryBoysLayout = (LinearLayoutCompat) bindings[5];
        this.deliveryBoysLayout.setTag(null);
        this.shippingAddressLabel = (AppCompatTextView) bindings[6];
        this.shippingAddressLabel.setTag(null);
        this.shippingAddressView = (AppCompatTextView) bindings[7];
        this.shippingAddressView.setTag(null);
        this.billingAddressLabel = (AppCompatTextView) bindings[8];
        this.billingAddressLabel.setTag(null);
        this.billingAddressView = (AppCompatTextView) bindings[9];
        this.billingAddressView.setTag(null);
        this.reorderLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code that holds only the root
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is what onClick receives; onClick does not check the id because this is the
        // only listener.
        this.reorderClickListener = new BindingClickListener(this, 1);
        // Must come after every field is assigned, because the rebind it requests reads all the
        // view fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit reports pending work until the next executeBindings clears the flags,
        // including a handler-only change that no block acts on.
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
            // Overwrites instead of ORing, so bits already pending are dropped. Nothing is lost,
            // because 0x8 alone selects every block in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the model registered in setOrderDetails, is observed; any other slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeOrderDetails((OrderDetailsModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderDetails(OrderDetailsModel OrderDetails, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only model change that marks bit 0x1. Returning true lets the
            // caller schedule a rebind; other field ids return false and leave the views as they
            // are.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setOrderDetails(OrderDetailsModel OrderDetails) {
        // Registering in slot 0 moves observation to the new model, so its later change notices
        // arrive at onFieldChange.
        updateRegistration(0, OrderDetails);
        this.orderDetails = OrderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id that setVariable routes to this setter, so property listeners learn
        // that the order-details variable changed.
        notifyPropertyChanged(16);

        super.requestRebind();
    }

    @Override
    public void setHandler(ReorderController Handler) {
        // The handler is only stored and flagged with 0x4, and no block in executeBindings tests
        // 0x4. onClick reads this field at tap time, so a new handler takes effect without a
        // rebind.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);

        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        // A null Boolean is accepted here; safeUnbox in executeBindings turns it into false.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Loading2 = this.loading;
        OrderDetailsModel OrderDetails2 = this.orderDetails;
        int LoadingVISIBLEGONE = 0;
        // Mask 0xa matches a loading change (0x2) or a full invalidate (0x8). Example: after only
        // setLoading(true) the flags are 0x2, so this block and the progress-bar update run. Since
        // 0x2 & 0x9 is 0, the order views are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean LoadingValue = ViewDataBinding.safeUnbox(Loading2);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= LoadingValue ? 0x8000L : 0x4000L;
            }
            // A null or false value gives GONE, and true gives VISIBLE.
            LoadingVISIBLEGONE = LoadingValue ? View.VISIBLE : View.GONE;
        }
        String OrderNumberText = null;
        String OrderDetailsDateValue = null;
        String OrderDetailsShippingMethodValue = null;
        String OrderDetailsPaymentMethodValue = null;
        String OrderDetailsShippingAddressValue = null;
        String OrderDetailsBillingAddressValue = null;
        String OrderDetailsStatusColorCodeValue = null;
        String OrderDetailsStatusLabelValue = null;
        String OrderDetailsStateValue = null;
        String ItemsOrderedText = null;
        int CanReorderViewVISIBLEGONE = 0;
        int ShippingMethodViewVISIBLEGONE = 0;
        int PaymentMethodViewVISIBLEGONE = 0;
        int ShippingAddressViewVISIBLEGONE = 0;
        int BillingAddressViewVISIBLEGONE = 0;
        int DeliveryBoysViewVISIBLEGONE = 0;
        // Mask 0x9 matches a model change or a full invalidate. With a null model every string
        // stays null, the reorder flag stays false and both counts stay 0.
        if ((dirtyFlags & 0x9L) != 0) {
            OrderData OrderDetailsOrderDataValue = null;
            ArrayList<DeliveryBoys> OrderDetailsDeliveryBoysValue = null;
            String OrderDetailsIncrementIdValue = null;
            boolean CanReorderValue = false;
            if (OrderDetails2 != null) {
                OrderDetailsDateValue = OrderDetails2.getOrderDate();
                OrderDetailsShippingMethodValue = OrderDetails2.getShippingMethod();
                OrderDetailsOrderDataValue = OrderDetails2.getOrderData();
                OrderDetailsShippingAddressValue = OrderDetails2.getShippingAddress();
                OrderDetailsPaymentMethodValue = OrderDetails2.getPaymentMethod();
                OrderDetailsBillingAddressValue = OrderDetails2.getBillingAddress();
                OrderDetailsStatusColorCodeValue = OrderDetails2.getStatusColorCode();
                OrderDetailsStatusLabelValue = OrderDetails2.getStatusLabel();
                // Read as a primitive boolean; with no model it stays false, which hides the
                // reorder container below.
                CanReorderValue = OrderDetails2.getCanReorder();
                OrderDetailsStateValue = OrderDetails2.getState();
                OrderDetailsDeliveryBoysValue = OrderDetails2.getDeliveryBoys();
                OrderDetailsIncrementIdValue = OrderDetails2.getIncrementId();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= CanReorderValue ? 0x20L : 0x10L;
            }
            // The four trimmed copies are used only for the emptiness tests; the views later
            // receive the raw, untrimmed strings.
            String ShippingMethodTrimmed = null;
            if (OrderDetailsShippingMethodValue != null) {
                ShippingMethodTrimmed = OrderDetailsShippingMethodValue.trim();
            }
            ArrayList<OrderItem> OrderDetailsOrderDataItemsValue = null;
            if (OrderDetailsOrderDataValue != null) {
                OrderDetailsOrderDataItemsValue = OrderDetailsOrderDataValue.getItems();
            }
            String ShippingAddressTrimmed = null;
            if (OrderDetailsShippingAddressValue != null) {
                ShippingAddressTrimmed = OrderDetailsShippingAddressValue.trim();
            }
            String PaymentMethodTrimmed = null;
            if (OrderDetailsPaymentMethodValue != null) {
                PaymentMethodTrimmed = OrderDetailsPaymentMethodValue.trim();
            }
            String BillingAddressTrimmed = null;
            if (OrderDetailsBillingAddressValue != null) {
                BillingAddressTrimmed = OrderDetailsBillingAddressValue.trim();
            }
            CanReorderViewVISIBLEGONE = CanReorderValue ? View.VISIBLE : View.GONE;
            // The increment id fills the order_x resource string and is passed even when it is
            // null.
            OrderNumberText = this.orderNumberView.getResources().getString(R.string.order_x, OrderDetailsIncrementIdValue);
            int OrderDetailsDeliveryBoysSizeValue = 0;
            if (OrderDetailsDeliveryBoysValue != null) {
                OrderDetailsDeliveryBoysSizeValue = OrderDetailsDeliveryBoysValue.size();
            }
            // Example: a shipping method of "   " trims to "" and counts as empty, so its label
            // and value are hidden. A null method is not counted as empty, so both stay VISIBLE.
            boolean ShippingMethodEmpty = false;
            if (ShippingMethodTrimmed != null) {
                ShippingMethodEmpty = ShippingMethodTrimmed.isEmpty();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ShippingMethodEmpty ? 0x800L : 0x400L;
            }
            // A missing OrderData and a null item list both give a count of 0 for the
            // x_items_ordered text.
            int OrderItemsCount = 0;
            if (OrderDetailsOrderDataItemsValue != null) {
                OrderItemsCount = OrderDetailsOrderDataItemsValue.size();
            }
            boolean ShippingAddressEmpty = false;
            if (ShippingAddressTrimmed != null) {
                ShippingAddressEmpty = ShippingAddressTrimmed.isEmpty();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ShippingAddressEmpty ? 0x200L : 0x100L;
            }
            boolean PaymentMethodEmpty = false;
            if (PaymentMethodTrimmed != null) {
                PaymentMethodEmpty = PaymentMethodTrimmed.isEmpty();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= PaymentMethodEmpty ? 0x2000L : 0x1000L;
            }
            boolean BillingAddressEmpty = false;
            if (BillingAddressTrimmed != null) {
                BillingAddressEmpty = BillingAddressTrimmed.isEmpty();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= BillingAddressEmpty ? 0x80L : 0x40L;
            }
            // The delivery-boys layout is shown only for a non-empty list; a null list and an
            // empty list both hide it.
            boolean HasDeliveryBoys = OrderDetailsDeliveryBoysSizeValue > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= HasDeliveryBoys ? 0x20000L : 0x10000L;
            }
            // Unlike the reorder and delivery-boys tests, these four are inverted: empty means
            // GONE, and anything else, null included, means VISIBLE.
            ShippingMethodViewVISIBLEGONE = ShippingMethodEmpty ? View.GONE : View.VISIBLE;
            ItemsOrderedText = this.itemsCountView.getResources().getString(R.string.x_items_ordered, OrderItemsCount);
            BillingAddressViewVISIBLEGONE = BillingAddressEmpty ? View.GONE : View.VISIBLE;
            PaymentMethodViewVISIBLEGONE = PaymentMethodEmpty ? View.GONE : View.VISIBLE;
            DeliveryBoysViewVISIBLEGONE = HasDeliveryBoys ? View.VISIBLE : View.GONE;
            ShippingAddressViewVISIBLEGONE = ShippingAddressEmpty ? View.GONE : View.VISIBLE;
        }
        // Each section's label and value get the same visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.orderNumberView, OrderNumberText);
            this.shippingLabel.setVisibility((ShippingMethodViewVISIBLEGONE));
            this.shippingMethodView.setVisibility((ShippingMethodViewVISIBLEGONE));
            // Shipping, payment and both addresses go through setHtmlText, while the order number,
            // date, status and item count go through plain setText.
            BindingAdapters.setHtmlText(this.shippingMethodView, OrderDetailsShippingMethodValue);
            this.paymentLabel.setVisibility((PaymentMethodViewVISIBLEGONE));
            this.paymentMethodView.setVisibility((PaymentMethodViewVISIBLEGONE));
            BindingAdapters.setHtmlText(this.paymentMethodView, OrderDetailsPaymentMethodValue);
            this.reorderContainer.setVisibility((CanReorderViewVISIBLEGONE));
            BindingAdapters.setText(this.dateView, OrderDetailsDateValue);
            BindingAdapters.setText(this.statusView, OrderDetailsStatusLabelValue);
            // The status view gets its text first and then its colouring from the state and the
            // colour code; both are null when no model is set.
            BindingAdapters.setStatusColor(this.statusView, OrderDetailsStateValue, OrderDetailsStatusColorCodeValue);
            BindingAdapters.setText(this.itemsCountView, ItemsOrderedText);
            this.deliveryBoysLayout.setVisibility((DeliveryBoysViewVISIBLEGONE));
            this.shippingAddressLabel.setVisibility((ShippingAddressViewVISIBLEGONE));
            this.shippingAddressView.setVisibility((ShippingAddressViewVISIBLEGONE));
            BindingAdapters.setHtmlText(this.shippingAddressView, OrderDetailsShippingAddressValue);
            this.billingAddressLabel.setVisibility((BillingAddressViewVISIBLEGONE));
            this.billingAddressView.setVisibility((BillingAddressViewVISIBLEGONE));
            BindingAdapters.setHtmlText(this.billingAddressView, OrderDetailsBillingAddressValue);
        }
        // Only a full invalidate (0x8) attaches the click listener and applies style 12 to the
        // reorder label. These one-time steps run on the first pass and not after later setter
        // calls.
        if ((dirtyFlags & 0x8L) != 0) {
            this.reorderContainer.setOnClickListener(this.reorderClickListener);
            BindingAdapters.Companion.applyStyle(this.reorderLabel, 12);
        }
        // Uses the visibility worked out at the top of this method under the same 0xa mask.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility((LoadingVISIBLEGONE));
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read at tap time. With no handler set the tap does nothing; otherwise
        // reorder2 is called, and the tapped view is not passed on.
        ReorderController Handler = this.handler;
        boolean Handler_JavaLangObjectNull = false;


        Handler_JavaLangObjectNull = (Handler) != (null);
        if (Handler_JavaLangObjectNull) {


            Handler.reorder2();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 match the ids each setter passes to notifyPropertyChanged. An unknown
        // id returns false so the caller knows the variable does not belong here, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setOrderDetails((OrderDetailsModel) variable);
        } else if (36 == variableId) {
            setHandler((ReorderController) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
