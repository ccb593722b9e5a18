/*
 * Stateless dialog button handler for the seller orders list that only dismisses the dialog,
 * leaving the paging and loading state alone.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerOrdersListDismissListener implements DialogInterface.OnClickListener {
    /**
     * The instance is shared, and it keeps no per-dialog state.
     */
    public static final SellerOrdersListDismissListener INSTANCE = new SellerOrdersListDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = SellerOrdersListActivity.q;
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
