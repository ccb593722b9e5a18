package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity;

import f.m.c.i_2;

public final class SellerTransactionDetailsDismissListener implements DialogInterface.OnClickListener {
    public static final SellerTransactionDetailsDismissListener INSTANCE = new SellerTransactionDetailsDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = SellerTransactionDetailsActivity.q;
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
