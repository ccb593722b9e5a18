/*
 * Dialog button handler for the transaction details screen that closes the dialog, puts the
 * content binding into its loading state and loads the details again.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerTransactionDetailsRefreshDialogListener implements DialogInterface.OnClickListener {
    public final SellerTransactionDetailsActivity activity;

    public SellerTransactionDetailsRefreshDialogListener(SellerTransactionDetailsActivity sellerTransactionDetailsActivity) {
        this.activity = sellerTransactionDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SellerTransactionDetailsActivity sellerTransactionDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(sellerTransactionDetailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        // The loading flag is set before loadData so the screen shows it for the whole load;
        // paging is not touched here.
        sellerTransactionDetailsActivity.getMContentViewBinding().setLoading(Boolean.TRUE);
        sellerTransactionDetailsActivity.loadData();
    }
}
