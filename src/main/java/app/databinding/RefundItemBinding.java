/*
 * Binding over a table of refund item details that declares a setter for an OrderRefundItem, which
 * a concrete subclass implements; the model field is public.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderRefundItem;

abstract public class RefundItemBinding extends ViewDataBinding {
    public final android.widget.TableLayout itemTable;
    public OrderRefundItem refundItem;

    public RefundItemBinding(Object bindingComponent, View root, int bindingId, TableLayout itemTable) {
        super(bindingComponent, root, bindingId);
        this.itemTable = itemTable;
    }

    abstract public void setRefundItem(OrderRefundItem refundItem);

}
