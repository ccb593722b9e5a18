/*
 * Sets up the order details backdrop menu item. It picks down and up arrow icons and tints them
 * when an action bar item color is set. It wraps them, with the card view and root layout, in a
 * BackdropClickListener that the activity keeps and the item uses. The item is then shown only if
 * the order has any invoice, shipment or credit memo.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.OrderDetailsActivity;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.util.LocaleUtils;

import java.util.Collection;

public final class OrderDetailsMenuSetupTask implements Runnable {
    public final OrderDetailsActivity activity;

    public OrderDetailsMenuSetupTask(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public final void run() {
        boolean visible = true;
        OrderDetailsActivity orderDetailsActivity = this.activity;
        // Without a backdrop menu item nothing happens, so running this before the menu exists
        // leaves the item unconfigured.
        if (orderDetailsActivity.getBackdropMenuItem() != null) {
            Drawable drawable = ContextCompat.getDrawable(orderDetailsActivity, R.drawable.ic_down_arrow_action_bar);
            Drawable drawable2 = ContextCompat.getDrawable(orderDetailsActivity, R.drawable.ic_up_arrow_action_bar);
            // A non-empty color string tints both arrows. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, which stops the setup at that
            // point.
            if (LocaleUtils.getActionBarItemsColor(orderDetailsActivity).length() > 0) {
                drawable = ContextCompat.getDrawable(orderDetailsActivity, R.drawable.ic_down_arrow_action_bar);
                drawable2 = null;
                if (drawable == null) {
                    drawable = null;
                }
                if (drawable != null) {
                    drawable.setTint(Color.parseColor(LocaleUtils.getActionBarItemsColor(orderDetailsActivity)));
                }
                // If this lookup returns null, the up arrow stays null and gets no tint.
                Drawable upArrow = ContextCompat.getDrawable(orderDetailsActivity, R.drawable.ic_up_arrow_action_bar);
                if (upArrow != null) {
                    drawable2 = upArrow;
                }
                if (drawable2 != null) {
                    drawable2.setTint(Color.parseColor(LocaleUtils.getActionBarItemsColor(orderDetailsActivity)));
                }
            }
            MaterialCardView materialCardView = orderDetailsActivity.getMContentViewBinding().cardView;
            LinearLayoutCompat linearLayoutCompat = orderDetailsActivity.getMContentViewBinding().root;
            // The listener is stored on the activity first. The menu item is then wired through
            // the activity's getter, so the item gets whatever listener the activity holds.
            OrderDetailsActivity.BackdropClickListener clickListener = new OrderDetailsActivity.BackdropClickListener(orderDetailsActivity, materialCardView, linearLayoutCompat, null, drawable, drawable2);
            orderDetailsActivity.setBackdropClickListener(clickListener);
            orderDetailsActivity.getBackdropMenuItem().setOnMenuItemClickListener(orderDetailsActivity.getBackdropClickListener());
            MenuItem menuItem = orderDetailsActivity.getBackdropMenuItem();
            // Hidden only when invoices, shipments and credit memos are all empty
            OrderDetailsModel model = orderDetailsActivity.getMContentViewBinding().orderDetails;
            // The bound order details model must be non-null here, and a null list counts as an
            // empty one. Example: no invoices and one shipment leaves the item visible.
            Collection invoiceList = model.getInvoiceList();
            if (invoiceList == null || invoiceList.isEmpty()) {
                OrderDetailsModel model2 = orderDetailsActivity.getMContentViewBinding().orderDetails;
                Collection shipmentList = model2.getShipmentList();
                if (shipmentList == null || shipmentList.isEmpty()) {
                    OrderDetailsModel model3 = orderDetailsActivity.getMContentViewBinding().orderDetails;
                    Collection creditMemoList = model3.getCreditMemoList();
                    if (creditMemoList == null || creditMemoList.isEmpty()) {
                        visible = false;
                    }
                }
            }
            menuItem.setVisible(visible);
        }
    }
}
