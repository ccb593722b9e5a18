/*
 * Data-binding base for one shipment entry. It keeps a TableLayout as itemTable and a bound
 * OrderShipmentItem, and leaves setOrderItem to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderShipmentItem;

public abstract class OrderShipmentBinding extends ViewDataBinding {
    public final TableLayout itemTable;

    public OrderShipmentItem orderItem;

    public OrderShipmentBinding(Object bindingComponent, View root, int localFieldCount, TableLayout tableLayout) {
        super(bindingComponent, root, localFieldCount);

        this.itemTable = tableLayout;
    }

    public abstract void setOrderItem(OrderShipmentItem orderShipmentItem);
}
