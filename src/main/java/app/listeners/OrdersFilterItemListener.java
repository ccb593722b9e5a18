/*
 * Switches the orders lookup form between searching by email and by zip code when an entry is
 * picked from the filter list. It records the choice as "email" or "zip" in the activity's type
 * field.
 */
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
        // Only position 0 selects email, and every other position, not just 1, selects zip. The
        // unused input is set to GONE, so it takes no space in the layout.
        if (position == 0) {
            ordersAndReturnsActivity.type = "email";
            ordersAndReturnsActivity.getMContentViewBinding().emailTil.setVisibility(View.VISIBLE);
            ordersAndReturnsActivity.getMContentViewBinding().zipTil.setVisibility(View.GONE);
        } else {
            ordersAndReturnsActivity.type = "zip";
            ordersAndReturnsActivity.getMContentViewBinding().emailTil.setVisibility(View.GONE);
            ordersAndReturnsActivity.getMContentViewBinding().zipTil.setVisibility(View.VISIBLE);
        }
    }
}
