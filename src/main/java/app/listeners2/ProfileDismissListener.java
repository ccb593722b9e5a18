package app.listeners2;

import android.content.DialogInterface;

/** A class that implements [DialogInterface.OnClickListener] and dismisses a dialog for [SellerProfileActivity]. */
public final class ProfileDismissListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so one shared instance is reused across all dialogs.
     */
    public static final ProfileDismissListener INSTANCE = new ProfileDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
