/*
 * Dismisses a dialog on the seller dashboard and does nothing else; as it holds no state, the
 * single INSTANCE is reused.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class SellerDashboardDismissListener implements DialogInterface.OnClickListener {

    public static final SellerDashboardDismissListener INSTANCE = new SellerDashboardDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
