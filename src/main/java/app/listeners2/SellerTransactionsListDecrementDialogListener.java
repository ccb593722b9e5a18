package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import f.m.c.i_2;

public final class SellerTransactionsListDecrementDialogListener implements DialogInterface.OnClickListener {
    public final SellerTransactionsListActivity activity;

    public SellerTransactionsListDecrementDialogListener(SellerTransactionsListActivity sellerTransactionsListActivity) {
        this.activity = sellerTransactionsListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerTransactionsListActivity sellerTransactionsListActivity = this.activity;
        int i2 = SellerTransactionsListActivity.q;
        i_2.f(sellerTransactionsListActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        sellerTransactionsListActivity.getMContentViewBinding().setLoading(Boolean.TRUE);
        sellerTransactionsListActivity.pageNumber--;
        sellerTransactionsListActivity.loadData();
    }
}
