/*
 * Closes the dialog, marks the seller review screen as processing and reloads its data.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerReviewActivity;

public final class SellerReviewConfirmListener implements DialogInterface.OnClickListener {

    public final SellerReviewActivity activity;

    public SellerReviewConfirmListener(SellerReviewActivity sellerReviewActivity) {
        super();
        this.activity = sellerReviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.mContentViewBinding.setProcessing(Boolean.TRUE);
        // pageNumber is decremented before loadData runs, so the reload works from the previous
        // page value, for example 2 becomes 1.
        this.activity.pageNumber--;
        this.activity.loadData();
    }
}
