/*
 * Handles a dialog button press on the seller dashboard by closing the dialog, marking the binding
 * visible, then calling the activity's refresh. The button index is ignored, so any button wired
 * here behaves the same.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerDashboardActivity;

/** A class that implements [DialogInterface.OnClickListener] and defines click behaviour of onClick for [SellerDashboardActivity]. */
public final class DashboardConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SellerDashboardActivity dashboardActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SellerDashboardActivity dashboardActivity = this.dashboardActivity;

        // Dismissing the dialog
        dialogInterface.dismiss();

        // Set before refresh so the flag is already true while refresh runs.
        dashboardActivity.getBinding().setVisible(Boolean.TRUE);

        dashboardActivity.refresh();
    }

    public DashboardConfirmDialogListener(SellerDashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }
}
