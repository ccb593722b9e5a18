/*
 * Dialog button handler that closes the dialog and reloads the seller order details through the
 * activity's loadData, keeping the user on the same screen.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerOrderDetailsRefreshDialogListener implements DialogInterface.OnClickListener {
    public final SellerOrderDetailsActivity activity;

    public SellerOrderDetailsRefreshDialogListener(SellerOrderDetailsActivity sellerOrderDetailsActivity) {
        this.activity = sellerOrderDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerOrderDetailsActivity sellerOrderDetailsActivity = this.activity;
        int i2 = SellerOrderDetailsActivity.q;
        // A null activity throws before anything is dismissed.
        Intrinsics.checkNotNullParameter(sellerOrderDetailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        // This runs after the dismissal, so the reload starts with the dialog already gone.
        sellerOrderDetailsActivity.loadData();
    }
}
