/*
 * Binds the order details header layout to an order model and a loading flag. It fills the order
 * id, date and status text and tints the status from the model's state and color code. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings takes and clears the bits
 * under a lock and updates only the views whose mask matches. No clicks are handled here, and the
 * shipments list is found by id and passed to the parent.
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
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

public class OrderDetailsBinding10 extends OrderDetailsBinding9 {
    public final AppCompatTextView orderIdView;
    public final AppCompatTextView orderDateView;
    public final AppCompatTextView statusView;
    public final ProgressBar progressBar;
    public final RelativeLayout mainLayout;
    /**
     * Bits: 0x1 orderDetails, 0x2 loading, 0x4 full refresh; 0x8 and 0x10 are set only on the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_shipments_rv, 5);
    }

    public OrderDetailsBinding10(DataBindingComponent parentView, View root) {
        // Six slots: 0 to 4 come from tagged views, and slot 5 is the shipments list found by id.
        this(parentView, root, mapBindings(parentView, root, 6, null, sViewsWithIds));
    }

    private OrderDetailsBinding10(DataBindingComponent parentView, View root, Object[] b) {
        // The 1 is the number of observed slots; orderDetails uses slot 0.
        super(parentView, root, 1, (RecyclerView) b[5]);
        this.mainLayout = (RelativeLayout) b[0];
        this.mainLayout.setTag(null);
        this.orderIdView = (AppCompatTextView) b[1];
        this.orderIdView.setTag(null);
        this.orderDateView = (AppCompatTextView) b[2];
        this.orderDateView.setTag(null);
        this.statusView = (AppCompatTextView) b[3];
        this.statusView.setTag(null);
        this.progressBar = (ProgressBar) b[4];
        this.progressBar.setTag(null);
        View v = root;
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called during this pass sets new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        int loadingViewVISIBLEViewGONE = 0;
        // OrderDetailsModel data model
        OrderDetailsModel orderDetails = this.orderDetails;
        String orderDetailsGetState = null;
        String orderDetailsGetStatusColorCode = null;
        String orderDetailsGetOrderDate = null;
        String orderDetailsGetStatusLabel = null;
        String orderDetailsGetIncrementId = null;
        String orderIdViewResourcesGetStringHmdStoresMobikulMobileOrderDetailsOrderXOrderDetailsModelIncrementId = null;

        // 0x6 is loading (0x2) or full refresh (0x4); a null Boolean unboxes to false and hides
        // progressBar. Example: setLoading(true) alone leaves 0x2, so only progressBar changes.
        if ((dirtyFlags & 0x6L) != 0) {
            // read loading
            boolean loadingViewVISIBLE = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x6L) != 0) {
                if (loadingViewVISIBLE) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            loadingViewVISIBLEViewGONE = loadingViewVISIBLE ? View.VISIBLE : View.GONE;
        }
        // 0x5 is orderDetails (0x1) or full refresh. With a null model all five strings stay null,
        // yet order_x is still formatted, with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (orderDetails != null) {
                // read orderDetails.state
                orderDetailsGetState = orderDetails.getState();
                // read orderDetails.statusColorCode
                orderDetailsGetStatusColorCode = orderDetails.getStatusColorCode();
                // read orderDetails.orderDate
                orderDetailsGetOrderDate = orderDetails.getOrderDate();
                // read orderDetails.statusLabel
                orderDetailsGetStatusLabel = orderDetails.getStatusLabel();
                // read orderDetails.incrementId
                orderDetailsGetIncrementId = orderDetails.getIncrementId();
            }
            orderIdViewResourcesGetStringHmdStoresMobikulMobileOrderDetailsOrderXOrderDetailsModelIncrementId = this.orderIdView.getResources().getString(R.string.order_x, orderDetailsGetIncrementId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdView, orderIdViewResourcesGetStringHmdStoresMobikulMobileOrderDetailsOrderXOrderDetailsModelIncrementId);
            TextViewBindingAdapter.setText(this.orderDateView, orderDetailsGetOrderDate);
            TextViewBindingAdapter.setText(this.statusView, orderDetailsGetStatusLabel);
            // setStatusColor receives both the state and the color code, and either may be null
            // when no model is set.
            BindingAdapters.setStatusColor(this.statusView, orderDetailsGetState, orderDetailsGetStatusColorCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both masks include, so every block runs on the next pass.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderDetails((OrderDetailsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderDetails(OrderDetailsModel OrderDetails, int fieldId) {
        // Only field id 0 marks the order dirty; other ids return false with no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setOrderDetails(OrderDetailsModel OrderDetails) {
        // Moves the slot 0 observer from the previous model to the new one before storing it.
        this.updateRegistration(0, OrderDetails);
        this.orderDetails = OrderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids go to their setter; an unknown id returns false.
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else if (16 == variableId) {
            setOrderDetails((OrderDetailsModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
