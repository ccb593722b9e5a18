package app.seller.handlers;

import android.content.DialogInterface;

/**
 * Confirm handler that closes the dialog, shows loading on the activity binding, then saves the
 * profile.
 */
public final class ConfirmActionListener
implements DialogInterface.OnClickListener {
    public final ProfileImageUploader owner;

    public ConfirmActionListener(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfileImageUploader profileImageUploader = this.owner;
        dialogInterface.dismiss();
        profileImageUploader.activity.getBinding().setLoading(true);
        profileImageUploader.saveProfile();
    }
}
