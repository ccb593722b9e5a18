/*
 * Binds one OrderRefundItem into a row: name, quantity, price and subtotal text, plus an options
 * table that is hidden when the option list is null or empty. setRefundItem marks bit 1 and
 * invalidateAll marks bit 2 in mDirtyFlags. When either is set, executeBindings takes and clears
 * the flags, reads the item, decides the table's visibility and pushes every value to the views.
 * Bits 4 to 32 are set during the pass to route the null and size checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.OptionsItem;
import com.lorvilia.mobikul.models.user.OrderRefundItem;

import java.util.ArrayList;

public class OrderRefundItemBinding extends RefundItemBinding {
    
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView qtyView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subTotalView;
    
    public OrderRefundItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Six views are mapped: index 0 the root, 1 the name, 2 the options table passed to the
        // superclass, 3 the quantity, 4 the price, 5 the subtotal.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, null));
    }
    
    private OrderRefundItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (TableLayout) bindings[2]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        nameView = (AppCompatTextView) bindings[1];
        nameView.setTag(null);
        qtyView = (AppCompatTextView) bindings[3];
        qtyView.setTag(null);
        priceView = (AppCompatTextView) bindings[4];
        priceView.setTag(null);
        subTotalView = (AppCompatTextView) bindings[5];
        subTotalView.setTag(null);
        itemTable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone covers every block, since each one tests mask 3 or a bit
            // set during the pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setRefundItem(OrderRefundItem RefundItem) {
        this.refundItem = RefundItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setRefundItem arriving during this pass
            // schedule another pass instead of being dropped.
            mDirtyFlags = 0L;
        }
        ArrayList<OptionsItem> refundItemItemOption = null;
        String refundItemQty = null;
        String refundItemSubTotal = null;
        String refundItemName = null;
        String refundItemPrice = null;
        OrderRefundItem refundItem = this.refundItem;
        boolean hideOptions = false;
        boolean refundItemItemOptionNull = false;
        int TableLayoutVisibility = 0;
        boolean optionsEmpty = false;
        
        
                if ((dirtyFlags & 3L) != 0) {
                    
                            // A null item leaves every string and the option list null, so all
                            // four text views get null and the table is hidden.
                            if (refundItem != null) {
                                // read refundItem.itemOption
                                refundItemItemOption = refundItem.getItemOption();
                                // read refundItem.qty
                                refundItemQty = refundItem.getQty();
                                // read refundItem.subTotal
                                refundItemSubTotal = refundItem.getSubTotal();
                                // read refundItem.name
                                refundItemName = refundItem.getName();
                                // read refundItem.price
                                refundItemPrice = refundItem.getPrice();
                            }
                    
                            // refundItemItemOption == null
                            refundItemItemOptionNull = (refundItemItemOption) == (null);
                    if((dirtyFlags & 3L) != 0) {
                        if(refundItemItemOptionNull) {
                                // Bit 8 marks a null option list and bit 4 a non-null one. Only
                                // bit 4 runs the size check, so size() is never called on null.
                                dirtyFlags |= 8L;
                        } else {
                                dirtyFlags |= 4L;
                        }
                    }
                }
                if ((dirtyFlags & 4L) != 0) {
                        // refundItemItemOption.size() == 0
                        optionsEmpty = (refundItemItemOption != null ? refundItemItemOption.size() : 0) == 0;
                }
        // Example: a list of two options gives optionsEmpty false, so the table shows; an empty
        // list or null gives hideOptions true.
        if ((dirtyFlags & 3L) != 0) {
                // the options table is hidden when there are no options
                hideOptions = refundItemItemOptionNull ? true : optionsEmpty;
                if ((dirtyFlags & 3L) != 0) {
                    dirtyFlags |= hideOptions ? 32L : 16L;
                }
            if(hideOptions) {
                    // 8 is View.GONE; otherwise the default 0, View.VISIBLE, is applied, so a
                    // later item with options makes the table visible again.
                    TableLayoutVisibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
                // Quantity, price and subtotal are already strings on the model and are shown as
                // given, with no formatting here.
                TextViewBindingAdapter.setText(nameView, refundItemName);
                TextViewBindingAdapter.setText(qtyView, refundItemQty);
                TextViewBindingAdapter.setText(priceView, refundItemPrice);
                TextViewBindingAdapter.setText(subTotalView, refundItemSubTotal);
                itemTable.setVisibility(TableLayoutVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is accepted. The cast throws ClassCastException for a value that is not an
        // OrderRefundItem.
        if (16 == variableId) {
            setRefundItem((OrderRefundItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
