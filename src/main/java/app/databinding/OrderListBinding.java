/*
 * Holds three text views and two variables, an OrderList and a ConfirmHost, for an order row
 * layout. Concrete subclasses supply the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.ConfirmHost;

import com.lorvilia.mobikul.models.user.OrderList;

public abstract class OrderListBinding extends ViewDataBinding {

    public final AppCompatTextView reorderButton;
    public final AppCompatTextView refreshButton;
    public final AppCompatTextView detailsButton;

    public OrderList orderList;
    public ConfirmHost summary;

    /**
     * The three text views are stored in argument order: the first becomes reorderButton, the
     * second refreshButton and the third detailsButton. Callers must pass them in that order.
     */
    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView orderIdText, AppCompatTextView orderDateText, AppCompatTextView orderTotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reorderButton = orderIdText;
        this.refreshButton = orderDateText;
        this.detailsButton = orderTotalText;
    }

    public abstract void setOrderList(OrderList orderList);

    public abstract void setSummary(ConfirmHost summary);
}
