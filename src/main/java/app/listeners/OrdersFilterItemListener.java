package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class OrdersFilterItemListener implements AdapterView.OnItemClickListener {
    public final OrdersAndReturnsActivity activity;

    public OrdersFilterItemListener(OrdersAndReturnsActivity ordersAndReturnsActivity) {
        this.activity = ordersAndReturnsActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, final View view, int position, long id) {
        OrdersAndReturnsActivity ordersAndReturnsActivity = OrdersFilterItemListener.this.activity;
        Intrinsics.checkNotNullParameter(ordersAndReturnsActivity, "this$0");
        if (position == 0) {
            ordersAndReturnsActivity.findOrderBy = "email";
            ordersAndReturnsActivity.getMContentViewBinding().emailLayout.setVisibility(0);
            ordersAndReturnsActivity.getMContentViewBinding().zipCodeLayout.setVisibility(8);
        } else {
            ordersAndReturnsActivity.findOrderBy = "zip";
            ordersAndReturnsActivity.getMContentViewBinding().emailLayout.setVisibility(8);
            ordersAndReturnsActivity.getMContentViewBinding().zipCodeLayout.setVisibility(0);
        }
    }
}
