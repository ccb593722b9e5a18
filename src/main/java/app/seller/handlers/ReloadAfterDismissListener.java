/*
 * Dialog button handler that dismisses the dialog, shows the loading state and retries the image
 * deletion for the uploader's pending image type through confirmDelete.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class ReloadAfterDismissListener implements DialogInterface.OnClickListener {
    public final ProfileImageUploader owner;

    public ReloadAfterDismissListener(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ProfileImageUploader profileImageUploader = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageUploader, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        profileImageUploader.activity.getBinding().setLoading(Boolean.TRUE);
        // pendingImageType must be set before this dialog is answered; if it is null, the check
        // throws after loading has already been switched on.
        String str = profileImageUploader.pendingImageType;
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        profileImageUploader.confirmDelete(str);
    }
}
