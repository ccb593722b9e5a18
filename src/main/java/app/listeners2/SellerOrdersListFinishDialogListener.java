/*
 * Dialog button handler that closes the dialog and then finishes the seller orders list activity,
 * taking the user off that screen.
 */
package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerOrdersListFinishDialogListener implements DialogInterface.OnClickListener {
    public final SellerOrdersListActivity activity;

    public SellerOrdersListFinishDialogListener(SellerOrdersListActivity sellerOrdersListActivity) {
        this.activity = sellerOrdersListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity sellerOrdersListActivity = this.activity;
        int i2 = SellerOrdersListActivity.q;
        // A null activity or dialog reference throws before anything is closed.
        Intrinsics.checkNotNullParameter(sellerOrdersListActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        // Dismissal comes first so that the dialog's window is gone before the activity finishes.
        dialog.dismiss();
        sellerOrdersListActivity.finish();
    }
}
