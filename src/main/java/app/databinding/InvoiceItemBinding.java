/*
 * Binds one invoice line item to its row: name, quantity, price and subtotal texts, plus a table
 * of item options that is hidden when the item has no options. setInvoiceItem, or setVariable with
 * id 16, stores the item, sets a dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits under the lock, derives values and pushes them into the views. The constructor
 * maps six views from the inflated root, tags the root and calls invalidateAll so that the first
 * pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.OptionsItem;
import com.lorvilia.mobikul.models.user.OrderInvoiceItem;

import java.util.ArrayList;

public class InvoiceItemBinding extends OrderInvoiceBinding {

    // Views
    public final LinearLayoutCompat container;
    public final AppCompatTextView nameView;
    public final AppCompatTextView qtyView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subTotalView;

    // Local Data
    public long mDirtyFlags = -1;

    public InvoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private InvoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] mBindings) {
        // Slot 2 of the mapped views is the options table handed to the superclass. Slots 0, 1, 3,
        // 4 and 5 fill this class's own fields.
        super(bindingComponent, root, 0, (TableLayout) mBindings[2]);

        container = ((LinearLayoutCompat) mBindings[0]);
        container.setTag(null);
        nameView = ((AppCompatTextView) mBindings[1]);
        nameView.setTag(null);
        qtyView = ((AppCompatTextView) mBindings[3]);
        qtyView.setTag(null);
        priceView = ((AppCompatTextView) mBindings[4]);
        priceView.setTag(null);
        subTotalView = ((AppCompatTextView) mBindings[5]);
        subTotalView.setTag(null);

        itemsTable.setTag(null);


    /* Attach Tag */
        root.setTag(R.id.dataBinding, this);


    /* Invalidate all */
        invalidateAll();
    }

    @Override
    public void setInvoiceItem(OrderInvoiceItem invoiceItem) {
        this.invoiceItem = invoiceItem;
        synchronized (this) {
            // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
            // Bit 0x1 marks a new item and 0x2 a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Vars
        int itemOptionsListSize = 0;
        boolean isItemOptionEmpty = false;
        OrderInvoiceItem invoiceItem = this.invoiceItem;

        // Fields
        String order_invoice_item_name = null;
        String order_invoice_item_price = null;
        String order_invoice_item_qty = null;
        String order_invoice_item_subtotal = null;
        ArrayList<OptionsItem> order_invoice_item_item_option = null;
        boolean isItemOptionNull = false;


        // Compute
        if ((dirtyFlags & 0x3L) != 0) {

            // Vars
            if (invoiceItem != null) {
                // Fields
                order_invoice_item_name = invoiceItem.getName();
                order_invoice_item_price = invoiceItem.getPrice();
                order_invoice_item_qty = invoiceItem.getQty();
                order_invoice_item_subtotal = invoiceItem.getSubTotal();
                order_invoice_item_item_option = invoiceItem.getItemOption();
            }

            // Vars
            isItemOptionNull = (order_invoice_item_item_option == null);

            // 0x8 and 0x4 record whether the options list is null, and only 0x4 lets the size
            // check below run.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isItemOptionNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // Compute
        if ((dirtyFlags & 0x4L) != 0) {

            // Vars
            if (order_invoice_item_item_option != null) {
                itemOptionsListSize = order_invoice_item_item_option.size();
            }
            // Example: a list of two options gives size 2, so the flag is false, while an empty
            // list gives size 0 and true.
            isItemOptionEmpty = itemOptionsListSize == 0;
        }

        // Compute
        if ((dirtyFlags & 0x3L) != 0) {

            // Vars
            if (isItemOptionNull) {
                // A null list, which includes a null invoice item, counts as empty, so the table
                // stays hidden.
                isItemOptionEmpty = true;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isItemOptionEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }


        // Method calls
        if ((dirtyFlags & 0x3L) != 0) {

            // Calls
            TextViewBindingAdapter.setText(nameView, order_invoice_item_name);
            TextViewBindingAdapter.setText(qtyView, order_invoice_item_qty);
            TextViewBindingAdapter.setText(priceView, order_invoice_item_price);
            TextViewBindingAdapter.setText(subTotalView, order_invoice_item_subtotal);

            // Set Visibility: the options table is hidden when there are no options
            itemsTable.setVisibility(((isItemOptionEmpty) ? (View.GONE) : (View.VISIBLE)));
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 is the only handled id. Any other id returns false so the caller knows the value was
        // not consumed.
        if (16 == variableId) {
            setInvoiceItem((OrderInvoiceItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
