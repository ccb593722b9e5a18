package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import f.m.c.i_2;

public final class SellerTransactionsListDismissListener implements DialogInterface.OnClickListener {
    public static final SellerTransactionsListDismissListener INSTANCE = new SellerTransactionsListDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = SellerTransactionsListActivity.q;
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
