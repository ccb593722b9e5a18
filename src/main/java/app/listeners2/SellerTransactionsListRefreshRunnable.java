package app.listeners2;

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import f.m.c.i_2;

public final class SellerTransactionsListRefreshRunnable implements Runnable {
    public final SellerTransactionsListActivity activity;

    public SellerTransactionsListRefreshRunnable(SellerTransactionsListActivity sellerTransactionsListActivity) {
        this.activity = sellerTransactionsListActivity;
    }

    @Override
    public final void run() {
        SellerTransactionsListActivity sellerTransactionsListActivity = this.activity;
        int i = SellerTransactionsListActivity.q;
        i_2.f(sellerTransactionsListActivity, "this$0");
        sellerTransactionsListActivity.loadData();
    }
}
