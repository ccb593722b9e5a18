/*
 * Closes a dialog on the seller profile screen and then finishes the activity, ending that screen;
 * which button was pressed is ignored.
 */
package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerProfileActivity;

/** A class that implements [DialogInterface.OnClickListener] and dismisses the dialog and finishes [SellerProfileActivity]. */
public final class ProfileFinishListener implements DialogInterface.OnClickListener {
    public final SellerProfileActivity profileActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Held as a plain Activity since only finish is needed here.
        Activity profileActivity = this.profileActivity;
        // Dismissal comes first so the dialog is closed before the activity is finished.
        dialogInterface.dismiss();
        profileActivity.finish();
    }

    public ProfileFinishListener(SellerProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }
}
