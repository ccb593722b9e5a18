package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity;

import f.m.c.i_2;

public final class SellerOrdersListDecrementDialogListener implements DialogInterface.OnClickListener {
    public final SellerOrdersListActivity activity;

    public SellerOrdersListDecrementDialogListener(SellerOrdersListActivity sellerOrdersListActivity) {
        this.activity = sellerOrdersListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerOrdersListActivity sellerOrdersListActivity = this.activity;
        int i2 = SellerOrdersListActivity.q;
        i_2.f(sellerOrdersListActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        sellerOrdersListActivity.getMContentViewBinding().refreshLayout.setRefreshing(true);
        sellerOrdersListActivity.getMContentViewBinding().setIsEmpty(Boolean.TRUE);
        sellerOrdersListActivity.pageNumber--;
        sellerOrdersListActivity.getMContentViewBinding().setIsLoading(Boolean.TRUE);
        sellerOrdersListActivity.loadData();
    }
}
