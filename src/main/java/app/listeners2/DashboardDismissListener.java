package app.listeners2;

import android.content.DialogInterface;

/** A class that implements [DialogInterface.OnClickListener] and dismisses a dialog for [SellerDashboardActivity]. */
public final class DashboardDismissListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so a single shared instance serves every dialog that only needs dismissing.
     */
    public static final DashboardDismissListener INSTANCE = new DashboardDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
