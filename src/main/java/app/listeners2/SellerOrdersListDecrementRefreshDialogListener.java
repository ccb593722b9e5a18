/*
 * Retry handler for a seller orders list dialog: it dismisses the dialog, raises the refresh
 * indicator, flags the list as empty and loading, lowers the page number by one and calls
 * loadData.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerOrdersListDecrementRefreshDialogListener implements DialogInterface.OnClickListener {
    public final SellerOrdersListActivity activity;

    public SellerOrdersListDecrementRefreshDialogListener(SellerOrdersListActivity sellerOrdersListActivity) {
        this.activity = sellerOrdersListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerOrdersListActivity sellerOrdersListActivity = this.activity;
        Intrinsics.checkNotNullParameter(sellerOrdersListActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        sellerOrdersListActivity.getMContentViewBinding().refreshLayout.setRefreshing(true);
        sellerOrdersListActivity.getMContentViewBinding().setIsEmpty(Boolean.TRUE);
        // The decrement comes before loadData, so a page number of 2 has become 1 when that call
        // is made.
        sellerOrdersListActivity.pageNumber--;
        sellerOrdersListActivity.getMContentViewBinding().setIsLoading(Boolean.TRUE);
        sellerOrdersListActivity.loadData();
    }
}
