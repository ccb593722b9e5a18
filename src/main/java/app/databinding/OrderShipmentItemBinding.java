/*
 * Shows one shipped order item: its name, SKU and quantity texts, plus an option table that is
 * hidden when the item has no options. setOrderItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears those bits under the object lock,
 * then recomputes every view when either bit is set. Higher bits exist only on the local copy
 * during one pass, where they steer which checks run.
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
import com.lorvilia.mobikul.models.user.OrderShipmentItem;

import java.util.ArrayList;

public class OrderShipmentItemBinding extends OrderShipmentBinding {

    // views
    public final LinearLayoutCompat container;
    public final AppCompatTextView nameView;
    public final AppCompatTextView skuView;
    public final AppCompatTextView qtyView;
    // dirty flags: 0x1 item, 0x2 full rebind
    public long pendingFlags = -1L;

    public OrderShipmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 is the container, 1 to 3 are the name, SKU and quantity
        // views, and 4 is the option table handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private OrderShipmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TableLayout) bindings[4]
        );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.skuView = (AppCompatTextView) bindings[2];
        this.skuView.setTag(null);
        this.qtyView = (AppCompatTextView) bindings[3];
        this.qtyView.setTag(null);
        this.itemTable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 2 replaces any pending item bit. This loses nothing, because the full pass
            // re-reads the current item anyway.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrderItem(OrderShipmentItem Item) {
        this.orderItem = Item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        String itemSku = null;
        String itemQty = null;
        String itemName = null;
        OrderShipmentItem item = this.orderItem;
        ArrayList<OptionsItem> itemItemOption = null;
        boolean itemItemOptionNull = false;
        boolean itemItemOptionEmpty = false;
        int itemTableVisibility = 0;

        // Mask 0x3 covers an item change or a full rebind, so all pending work reaches this block.
        // A null item leaves every string and the option list null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.itemOption
                    itemItemOption = item.getItemOption();
                    // read item.qty
                    itemQty = item.getQty();
                    // read item.sku
                    itemSku = item.getSku();
                    // read item.name
                    itemName = item.getName();
                }

                    // read (item.itemOption) == (null)
                    itemItemOptionNull = ((itemItemOption) == (null));
                // Bit 0x8 on the local copy marks a missing list and bit 0x4 a present one. Only
                // 0x4 is tested later, to decide whether size() may be called.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemItemOptionNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // the size is only checked when the option list exists
        if ((dirtyFlags & 0x4L) != 0) {
                // For example, a list of two options gives size 2, so empty is false, while an
                // empty list gives true.
                itemItemOptionEmpty = (itemItemOption != null ? itemItemOption.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.itemOption == null ? true : item.itemOption.size() == 0
                boolean hideItemTable = itemItemOptionNull ? true : itemItemOptionEmpty;
                if (hideItemTable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (hideItemTable) {
                    itemTableVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.nameView, itemName);
                TextViewBindingAdapter.setText(this.skuView, itemSku);
                TextViewBindingAdapter.setText(this.qtyView, itemQty);
                // Visibility is set on every pass, so a table hidden for one item is shown again
                // when a later item has options.
                this.itemTable.setVisibility(itemTableVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value for id 16 that is not an OrderShipmentItem fails the
        // cast.
        if (16 == variableId) {
            setOrderItem((OrderShipmentItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
