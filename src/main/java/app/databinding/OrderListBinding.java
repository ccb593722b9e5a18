package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.ConfirmHost;

import com.lorvilia.mobikul.models.user.OrderList;

public abstract class OrderListBinding extends ViewDataBinding {

    public final AppCompatTextView orderIdText;
    public final AppCompatTextView orderDateText;
    public final AppCompatTextView orderTotalText;

    public OrderList mOrderList;
    public ConfirmHost mSummary;

    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView orderIdText, AppCompatTextView orderDateText, AppCompatTextView orderTotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderIdText = orderIdText;
        this.orderDateText = orderDateText;
        this.orderTotalText = orderTotalText;
    }

    public abstract void setOrderList(OrderList orderList);

    public abstract void setSummary(ConfirmHost summary);
}
