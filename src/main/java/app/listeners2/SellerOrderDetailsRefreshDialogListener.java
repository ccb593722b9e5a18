package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;

import f.m.c.i_2;

public final class SellerOrderDetailsRefreshDialogListener implements DialogInterface.OnClickListener {
    public final SellerOrderDetailsActivity activity;

    public SellerOrderDetailsRefreshDialogListener(SellerOrderDetailsActivity sellerOrderDetailsActivity) {
        this.activity = sellerOrderDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerOrderDetailsActivity sellerOrderDetailsActivity = this.activity;
        int i2 = SellerOrderDetailsActivity.q;
        i_2.f(sellerOrderDetailsActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        sellerOrderDetailsActivity.loadData();
    }
}
