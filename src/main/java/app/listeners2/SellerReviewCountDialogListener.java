/*
 * Dialog button handler for the seller review screen that closes the dialog, shows the processing
 * state, steps the page number back by one and reloads the reviews.
 */
package app.listeners2;

import android.content.DialogInterface;

import app.databinding2.ReviewCardListBinding;

import com.lorvilia.mobikulmp.activities.SellerReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerReviewCountDialogListener implements DialogInterface.OnClickListener {
    public final SellerReviewActivity activity;

    public SellerReviewCountDialogListener(SellerReviewActivity sellerReviewActivity) {
        this.activity = sellerReviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerReviewActivity sellerReviewActivity = this.activity;
        int i2 = SellerReviewActivity.q;
        Intrinsics.checkNotNullParameter(sellerReviewActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        ReviewCardListBinding reviewCardListBinding = sellerReviewActivity.mContentViewBinding;
        // If the content binding is still null, the helper below throws, so the page number is not
        // lowered and no load starts.
        if (reviewCardListBinding != null) {
            reviewCardListBinding.setProcessing(Boolean.TRUE);
            // This runs after the processing flag is set; page 5, for example, becomes 4 before
            // loadData is called.
            sellerReviewActivity.pageNumber--;
            sellerReviewActivity.loadData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContentViewBinding");
        throw null;
    }
}
