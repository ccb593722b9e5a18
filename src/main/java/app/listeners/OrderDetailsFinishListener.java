/*
 * Dialog button handler that always dismisses the dialog but finishes the order details activity
 * only when no order details model is bound yet.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OrderDetailsActivity;

public final class OrderDetailsFinishListener implements DialogInterface.OnClickListener {
    public final OrderDetailsActivity activity;

    public OrderDetailsFinishListener(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OrderDetailsActivity orderDetailsActivity = this.activity;
        dialogInterface.dismiss();
        // With order details already bound, the activity stays open and keeps showing them.
        if (orderDetailsActivity.getMContentViewBinding().orderDetails == null) {
            orderDetailsActivity.finish();
        }
    }
}
