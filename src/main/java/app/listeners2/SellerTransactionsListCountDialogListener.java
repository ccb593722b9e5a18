/*
 * Dialog button handler for the seller transactions list that closes the dialog, sets the payout
 * flag on the binding, lowers the page number by one and reloads.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerTransactionsListCountDialogListener implements DialogInterface.OnClickListener {
    public final SellerTransactionsListActivity activity;

    public SellerTransactionsListCountDialogListener(SellerTransactionsListActivity sellerTransactionsListActivity) {
        this.activity = sellerTransactionsListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerTransactionsListActivity sellerTransactionsListActivity = this.activity;
        Intrinsics.checkNotNullParameter(sellerTransactionsListActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        // The flag is set before the reload starts.
        sellerTransactionsListActivity.getBinding().setPayoutFlag(Boolean.TRUE);
        // The page number is lowered before loadData, so page 2, for example, has become 1 by the
        // time that call is made.
        sellerTransactionsListActivity.pageNumber--;
        sellerTransactionsListActivity.loadData();
    }
}
