/*
 * Stateless dialog button handler for the seller transactions list that only closes the dialog,
 * leaving the paging and the payout flag untouched.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerTransactionsListDismissListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance serves every dialog.
     */
    public static final SellerTransactionsListDismissListener INSTANCE = new SellerTransactionsListDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = SellerTransactionsListActivity.q;
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
