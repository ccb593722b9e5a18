/*
 * Retries loading the seller list. It closes the dialog, sets the loading flag on the content
 * binding and calls fetchSellerList, in that order.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerListActivity;

public final class SellerListRefreshListener implements DialogInterface.OnClickListener {

    public final SellerListActivity activity;

    public SellerListRefreshListener(SellerListActivity sellerListActivity) {
        super();
        this.activity = sellerListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.mContentViewBinding.setLoading(Boolean.TRUE);
        this.activity.fetchSellerList();
    }
}
