/*
 * Dialog button handler that closes the dialog and then finishes the seller transaction details
 * activity, so the user leaves that screen.
 */
package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerTransactionDetailsFinishDialogListener implements DialogInterface.OnClickListener {
    public final SellerTransactionDetailsActivity activity;

    public SellerTransactionDetailsFinishDialogListener(SellerTransactionDetailsActivity sellerTransactionDetailsActivity) {
        this.activity = sellerTransactionDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity sellerTransactionDetailsActivity = this.activity;
        int i2 = SellerTransactionDetailsActivity.q;
        // Either check throws on a null reference, in which case neither the dismissal nor finish
        // happens.
        Intrinsics.checkNotNullParameter(sellerTransactionDetailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        // Closing the dialog first removes its window before the owning activity goes away.
        dialog.dismiss();
        sellerTransactionDetailsActivity.finish();
    }
}
