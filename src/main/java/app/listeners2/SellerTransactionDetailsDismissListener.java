/*
 * Stateless dialog button handler for the transaction details screen that closes the dialog and
 * leaves the screen's data and loading state unchanged.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerTransactionDetailsDismissListener implements DialogInterface.OnClickListener {
    /**
     * One instance is shared by every dialog that uses it.
     */
    public static final SellerTransactionDetailsDismissListener INSTANCE = new SellerTransactionDetailsDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = SellerTransactionDetailsActivity.q;
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
