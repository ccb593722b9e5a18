/*
 * Runnable that reloads the seller transactions list by calling the activity's loadData, without
 * changing the page number or the binding's flags.
 */
package app.listeners2;

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerTransactionsListRefreshRunnable implements Runnable {
    public final SellerTransactionsListActivity activity;

    public SellerTransactionsListRefreshRunnable(SellerTransactionsListActivity sellerTransactionsListActivity) {
        this.activity = sellerTransactionsListActivity;
    }

    @Override
    public final void run() {
        SellerTransactionsListActivity sellerTransactionsListActivity = this.activity;
        int i = SellerTransactionsListActivity.q;
        // Throws if the captured activity is null, in which case loadData is skipped.
        Intrinsics.checkNotNullParameter(sellerTransactionsListActivity, "this$0");
        sellerTransactionsListActivity.loadData();
    }
}
