package app.seller.handlers;

import android.content.DialogInterface;

public final class ReloadAfterDismissListener implements DialogInterface.OnClickListener {
    public final ProfileImageUploader owner;

    public ReloadAfterDismissListener(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ProfileImageUploader profileImageUploader = this.owner;
        f.m.c.i_2.f(profileImageUploader, "this$0");
        f.m.c.i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        profileImageUploader.activity.getBinding().setLoading(Boolean.TRUE);
        String str = profileImageUploader.pendingImageType;
        f.m.c.i_2.c(str);
        profileImageUploader.confirmDelete(str);
    }
}
