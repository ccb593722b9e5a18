/*
 * Runnable that triggers a data load on the seller orders list activity and leaves the page number
 * and the view flags as they are.
 */
package app.listeners2;

import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerOrdersListRefreshRunnable implements Runnable {
    public final SellerOrdersListActivity activity;

    public SellerOrdersListRefreshRunnable(SellerOrdersListActivity sellerOrdersListActivity) {
        this.activity = sellerOrdersListActivity;
    }

    @Override
    public final void run() {
        SellerOrdersListActivity sellerOrdersListActivity = this.activity;
        int i = SellerOrdersListActivity.q;
        // Throws if the captured activity is null, so loadData only ever runs on a non-null
        // activity.
        Intrinsics.checkNotNullParameter(sellerOrdersListActivity, "this$0");
        sellerOrdersListActivity.loadData();
    }
}
