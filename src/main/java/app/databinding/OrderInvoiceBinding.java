/*
 * Holds the items table view and the OrderInvoiceItem variable of an invoice layout. Concrete
 * subclasses supply setInvoiceItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderInvoiceItem;

public abstract class OrderInvoiceBinding extends ViewDataBinding {

    public final TableLayout itemsTable;

    /**
     * Only subclass code shown nowhere here would write this field; the base class never sets it.
     */
    public OrderInvoiceItem invoiceItem;

    public OrderInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TableLayout itemsTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsTable = itemsTable;
    }

    public abstract void setInvoiceItem(OrderInvoiceItem invoiceItem);
}
