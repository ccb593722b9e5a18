/*
 * Sets up the action-bar menu item on the seller order-details screen once the menu exists. It
 * builds down-arrow and up-arrow icons, tinted with the session's primary colour when one is set,
 * and wraps them with the card and container views in a backdrop click listener. It stores that
 * listener on the activity and attaches it to the menu item. Finally it shows or hides the item
 * based on the loaded order's invoice, shipment and credit-memo data, so mOrderDetails must
 * already be set when this runs.
 */
package app.listeners2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.OrderDetailsActivity;
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

import app.util.LocaleUtils;

import java.util.Collection;
import java.util.Objects;

public final class SellerOrderDetailsUpdateTask implements Runnable {

    public final SellerOrderDetailsActivity activity;

    public SellerOrderDetailsUpdateTask(SellerOrderDetailsActivity sellerOrderDetailsActivity) {
        super();
        this.activity = sellerOrderDetailsActivity;
    }

    @Override
    public final void run() {
        // If sellerMenu is still null, nothing happens, and the menu item keeps its current
        // listener and visibility.
        if (this.activity.sellerMenu != null) {
            // The old listener is detached before the new one is built, so the item never points
            // to a half-set-up listener.
            this.activity.getMenuItem().setOnMenuItemClickListener(null);
            Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_down_arrow_action_bar);
            Drawable drawable2 = ContextCompat.getDrawable(this.activity, R.drawable.ic_up_arrow_action_bar);
            boolean z = true;
            // The drawables are fetched again and then tinted only when a primary colour string is
            // present. An empty string keeps the untinted icons. A string that Color.parseColor
            // cannot read throws IllegalArgumentException.
            if (LocaleUtils.CustomerSession.getPrimaryColor(this.activity).length() > 0) {
                drawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_down_arrow_action_bar);
                if (drawable != null) {
                    drawable.setTint(Color.parseColor(LocaleUtils.CustomerSession.getPrimaryColor(this.activity)));
                }
                drawable2 = ContextCompat.getDrawable(this.activity, R.drawable.ic_up_arrow_action_bar);
                if (drawable2 != null) {
                    drawable2.setTint(Color.parseColor(LocaleUtils.CustomerSession.getPrimaryColor(this.activity)));
                }
            }
            // The listener is stored on the activity first and then read back through
            // getMenuItemClickListener, so the activity and the menu item both refer to the same
            // instance.
            this.activity.setMenuItemClickListener(new OrderDetailsActivity.BackdropClickListener(this.activity, this.activity.getBinding().card, this.activity.getBinding().container, null, drawable, drawable2));
            this.activity.getMenuItem().setOnMenuItemClickListener(this.activity.getMenuItemClickListener());
            MenuItem menuItem = this.activity.getMenuItem();
            SellerOrderDetailsModel model = this.activity.getBinding().mOrderDetails;
            // Hidden only when there is no invoice, no shipment and no credit memo
            if (Objects.equals(model.getInvoiceId(), "0")) {
                SellerOrderDetailsModel model2 = this.activity.getBinding().mOrderDetails;
                if (Objects.equals(model2.getShipmentId(), "0")) {
                    SellerOrderDetailsModel model3 = this.activity.getBinding().mOrderDetails;
                    Collection creditMemoList = model3.getCreditMemoList();
                    // Example: an invoice id of "0", a shipment id of "0" and an empty or null
                    // memo list leave z false. If the shipment id is "12" instead, z stays true.
                    if (creditMemoList == null || creditMemoList.isEmpty()) {
                        z = false;
                    }
                }
            }
            menuItem.setVisible(z);
        }
    }
}
