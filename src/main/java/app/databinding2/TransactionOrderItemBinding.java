/*
 * Binds one transaction order row, where nine text views show fields of a TransactionOrderList.
 * setOrder stores the order, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits and, when either is set, reads every getter and
 * writes all nine texts. Only the increment id is run through a string resource; the other values
 * are shown as returned. With no observed local fields, edits inside the order appear only after
 * setOrder or invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikulmp.models.seller.TransactionOrderList;

public class TransactionOrderItemBinding extends TransactionOrderBinding {
    
    // views
    public final LinearLayoutCompat container;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView qtyText;
    public final AppCompatTextView totalPriceText;
    public final AppCompatTextView totalTaxText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView commissionText;
    public final AppCompatTextView subTotalText;
    // pending binding flags, see the flag mapping below
    private long dirtyFlags = -1L;
    
    public TransactionOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots come from layout tags; the null id map means no view is found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private TransactionOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the parent class, which owns that view; the 0 local field count
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.commissionText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.commissionText.setTag(null);
        this.orderIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.qtyText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.qtyText.setTag(null);
        this.shippingText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.shippingText.setTag(null);
        this.subTotalText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.subTotalText.setTag(null);
        this.totalPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.totalPriceText.setTag(null);
        this.totalTaxText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.totalTaxText.setTag(null);
        // statusText belongs to the parent class, and executeBindings fills it with the product
        // name.
        this.statusText.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // A full refresh at construction, so the first pass fills every text.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used by executeBindings, so every text is
                // rewritten.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With no observed fields, every change notification is declined.
            default:
                return false;
        }
    }
    
    @Override
    public void setOrder(TransactionOrderList order) {
        this.order = order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 16 is the id that setVariable maps to setOrder.
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderCommission = null;
        java.lang.String orderTotalTax = null;
        java.lang.String orderQty = null;
        java.lang.String orderShipping = null;
        java.lang.String orderTotalPrice = null;
        java.lang.String orderProductName = null;
        java.lang.String orderIncrementId = null;
        java.lang.String orderSubTotal = null;
        java.lang.String orderPrice = null;
        com.lorvilia.mobikulmp.models.seller.TransactionOrderList order = this.order;
    
        // 0x3 covers a new order (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null order leaves all nine strings null, so each text view is set from null.
                if (order != null) {
                    // read order.commission
                    orderCommission = order.getCommission();
                    // read order.qty
                    orderQty = order.getQty();
                    // read order.shipping
                    orderShipping = order.getShipping();
                    // read order.totalPrice
                    orderTotalPrice = order.getTotalPrice();
                    // read order.productName
                    orderProductName = order.getProductName();
                    // read order.incrementId
                    orderIncrementId = order.getIncrementId();
                    // read order.subTotal
                    orderSubTotal = order.getSubTotal();
                    // read order.price
                    orderPrice = order.getPrice();
                    // read order.totalTax
                    orderTotalTax = order.getTotalTax();
                }
                // Formatting runs even with a null order, so the order id view gets the order_x
                // template filled with a null argument rather than an empty string.
                orderIncrementId = this.orderIdText.getResources().getString(com.indiahandmade.R.string.order_x, orderIncrementId);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value is written straight from its getter, with no formatting except the order
            // id.
            TextViewBindingAdapter.setText(this.commissionText, orderCommission);
            TextViewBindingAdapter.setText(this.orderIdText, orderIncrementId);
            TextViewBindingAdapter.setText(this.priceText, orderPrice);
            TextViewBindingAdapter.setText(this.qtyText, orderQty);
            TextViewBindingAdapter.setText(this.shippingText, orderShipping);
            TextViewBindingAdapter.setText(this.subTotalText, orderSubTotal);
            TextViewBindingAdapter.setText(this.totalPriceText, orderTotalPrice);
            TextViewBindingAdapter.setText(this.totalTaxText, orderTotalTax);
            // statusText shows the product name, not a status value.
            TextViewBindingAdapter.setText(this.statusText, orderProductName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 is the only accepted variable. Other ids return false, and a value of another type
        // fails the cast.
        if (16 == variableId) {
            setOrder((TransactionOrderList) variable);
        } else {
            return false;
        }
        return true;
    }
}
