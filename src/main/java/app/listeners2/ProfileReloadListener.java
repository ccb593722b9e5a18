package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerProfileActivity;

/** A class that implements [DialogInterface.OnClickListener] and defines click behaviour of onClick for [SellerProfileActivity]. */
public final class ProfileReloadListener implements DialogInterface.OnClickListener {
    public final SellerProfileActivity profileActivity;

    /**
     * The which argument is ignored, so any button wired here dismisses, flags and refreshes.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SellerProfileActivity profileActivity = this.profileActivity;

        // Dismissing the dialog
        dialogInterface.dismiss();

        // Writes through the mContentViewBinding field. The flag is set true before refresh()
        // starts.
        profileActivity.mContentViewBinding.setVerified(Boolean.TRUE);

        profileActivity.refresh();
    }

    public ProfileReloadListener(SellerProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }
}
