/*
 * Dialog button handler that closes the dialog and then finishes the seller review activity.
 */
package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerReviewFinishDialogListener implements DialogInterface.OnClickListener {
    public final SellerReviewActivity activity;

    public SellerReviewFinishDialogListener(SellerReviewActivity sellerReviewActivity) {
        this.activity = sellerReviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity sellerReviewActivity = this.activity;
        int i2 = SellerReviewActivity.q;
        // A null activity or dialog throws here, before either one is closed.
        Intrinsics.checkNotNullParameter(sellerReviewActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        // Dismissing before finish closes the dialog's window ahead of its activity.
        dialog.dismiss();
        sellerReviewActivity.finish();
    }
}
