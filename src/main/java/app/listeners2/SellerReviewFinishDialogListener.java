package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerReviewActivity;

import f.m.c.i_2;

public final class SellerReviewFinishDialogListener implements DialogInterface.OnClickListener {
    public final SellerReviewActivity activity;

    public SellerReviewFinishDialogListener(SellerReviewActivity sellerReviewActivity) {
        this.activity = sellerReviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity sellerReviewActivity = this.activity;
        int i2 = SellerReviewActivity.q;
        i_2.f(sellerReviewActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        sellerReviewActivity.finish();
    }
}
