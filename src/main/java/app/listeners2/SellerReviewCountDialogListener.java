package app.listeners2;

import android.content.DialogInterface;

import app.databinding2.ReviewCardListBinding;

import com.lorvilia.mobikulmp.activities.SellerReviewActivity;

import f.m.c.i_2;

public final class SellerReviewCountDialogListener implements DialogInterface.OnClickListener {
    public final SellerReviewActivity activity;

    public SellerReviewCountDialogListener(SellerReviewActivity sellerReviewActivity) {
        this.activity = sellerReviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerReviewActivity sellerReviewActivity = this.activity;
        int i2 = SellerReviewActivity.q;
        i_2.f(sellerReviewActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        ReviewCardListBinding reviewCardListBinding = sellerReviewActivity.mContentViewBinding;
        if (reviewCardListBinding != null) {
            reviewCardListBinding.setEmptyState(Boolean.TRUE);
            sellerReviewActivity.pageNumber--;
            sellerReviewActivity.loadData();
            return;
        }
        i_2.l("mContentViewBinding");
        throw null;
    }
}
