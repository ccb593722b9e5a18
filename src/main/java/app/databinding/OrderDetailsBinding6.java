/*
 * Binds an order-details header: order id, date and status texts taken from an observable model, a
 * refunds list found by id, and a progress bar. setModel registers the model in observed field 0
 * and sets bit 0x1. Whole-object changes reported through onFieldChange set the same bit, and
 * invalidateAll sets 0x4. executeBindings refreshes the texts and status colour under 0x5 and the
 * progress bar under 0x6. No setter in this class sets 0x2, so only a full rebind reaches the
 * progress bar.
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

public class OrderDetailsBinding6 extends OrderDetailsBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refunds list is located by resource id into slot 5 and handed to the base class.
        sViewsWithIds.put(R.id.order_refunds_rv, 5);
    }
    // views
    public final RelativeLayout mboundView0;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView orderDateText;
    public final AppCompatTextView statusText;
    public final ProgressBar mboundView4;

    public OrderDetailsBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OrderDetailsBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which holds the model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIdText = (AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);
        this.orderDateText = (AppCompatTextView) bindings[2];
        this.orderDateText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the text test (0x5) and the progress bar test (0x6), so
                // the first pass fills the texts even before any model is set.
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
    public void setModel(OrderDetailsModel Model) {
        // Registers the model as observed field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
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
                return onChangeModel((OrderDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(OrderDetailsModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and causes no
        // rebind.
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
        OrderDetailsModel model = mModel;
        String orderIdTextResourcesGetStringR_stringOrder_xModelIncrementId = null;
        int dataBindingUtilSafeUnboxNullViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox of a null Boolean yields false, so this always resolves to GONE and
                // the progress bar is hidden on every pass that reaches it.
                boolean dataBindingUtilSafeUnboxNull = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x6L) != 0) {

                    if (dataBindingUtilSafeUnboxNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                if (dataBindingUtilSafeUnboxNull) {
                    dataBindingUtilSafeUnboxNullViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    dataBindingUtilSafeUnboxNullViewVISIBLEViewGONE = View.GONE;
                }
        } else {
            // This fallback is never applied, since the progress bar is only updated under 0x6.
            dataBindingUtilSafeUnboxNullViewVISIBLEViewGONE = View.VISIBLE;
        }
        String modelState;
        String modelStatusColorCode;
        String modelOrderDate;
        String modelStatusLabel;
        // Runs for a model change or a full rebind. The increment id is formatted into
        // R.string.order_x even when the model is null, with null as the format argument.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the date, label, state and colour code all stay null, and so
                // does the increment id.
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                    // read model.statusColorCode
                    modelStatusColorCode = model.getStatusColorCode();
                    // read model.orderDate
                    modelOrderDate = model.getOrderDate();
                    // read model.statusLabel
                    modelStatusLabel = model.getStatusLabel();
                    // read model.incrementId
                    orderIdTextResourcesGetStringR_stringOrder_xModelIncrementId = model.getIncrementId();
                } else {
                    modelState = null;
                    modelStatusColorCode = null;
                    modelOrderDate = null;
                    modelStatusLabel = null;
                }
                // read orderIdText.getResources().getString(R.string.order_x, model.incrementId)
                orderIdTextResourcesGetStringR_stringOrder_xModelIncrementId = orderIdText.getResources().getString(R.string.order_x, orderIdTextResourcesGetStringR_stringOrder_xModelIncrementId);
        } else {
            modelState = null;
            modelStatusColorCode = null;
            modelOrderDate = null;
            modelStatusLabel = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The status text receives its label and then, through setStatusColor, a colour chosen
            // from the model's state and colour code; either value may be null.
            TextViewBindingAdapter.setText(this.orderIdText, orderIdTextResourcesGetStringR_stringOrder_xModelIncrementId);
            TextViewBindingAdapter.setText(this.orderDateText, modelOrderDate);
            TextViewBindingAdapter.setText(this.statusText, modelStatusLabel);
            BindingAdapters.setStatusColor(this.statusText, modelState, modelStatusColorCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(dataBindingUtilSafeUnboxNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16, the model, is accepted; every other id returns false.
        if (16 == variableId) {
            setModel((OrderDetailsModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
