/*
 * Binds a placed order's summary. setOrder and setHandler store their values, set dirty bit 0x1 or
 * 0x2 and request a rebind. executeBindings fills the order-number line, subtotal, discount and
 * grand total from the order alone. setVariable consumes no id, so values reach this binding only
 * through the typed setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel;

import app.checkout.EmptyPlaceholder;

/** activity_order_placed: the placed order's number and totals. */
public class SaveOrderBindingImpl extends SaveOrderBinding {
    private final AppCompatTextView mboundView5;
    private long mDirtyFlags = -1L;

    public SaveOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots with no include or id maps. Slot 0 is the root, and slot 5
        // is the order-number text kept privately here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SaveOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        // Clears the tag on every non-null slot once the views are mapped.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setOrder(SaveOrderResponseModel Order) {
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(EmptyPlaceholder Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveOrderResponseModel order = this.order;
        // With a null order nothing is written, so the views keep their previous text. The
        // discount row is hidden when the discount string is empty: "" gives GONE, and any other
        // text gives VISIBLE.
        if ((dirtyFlags & 0x1L) != 0 && order != null) {
            // The increment id is formatted into the your_order_number string resource.
            mboundView5.setText(getRoot().getContext().getString(R.string.your_order_number, order.getIncrementId()));
            subtotalView.setText(order.getSubtotal());
            discountView.setText(order.getDiscount());
            discountView.setVisibility(order.getDiscount().isEmpty() ? View.GONE : View.VISIBLE);
            totalView.setText(order.getGrandTotal());
        }
    }
}
