/*
 * Closes the dialog and finishes the seller order-details activity, but only when no order details
 * are bound yet.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;

public final class SellerOrderDetailsExitListener implements DialogInterface.OnClickListener {

    public final SellerOrderDetailsActivity activity;

    public SellerOrderDetailsExitListener(SellerOrderDetailsActivity sellerOrderDetailsActivity) {
        super();
        this.activity = sellerOrderDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // When order details are already loaded, the screen stays open after the dialog closes, so
        // the user keeps the data that is shown.
        if (this.activity.getBinding().mOrderDetails == null) {
            this.activity.finish();
        }
    }
}
