/*
 * Closes the dialog and calls reload on the owning remote-data fragment. The button index is
 * ignored, and a null fragment or dialog throws before either step.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryCloseDismissListener implements DialogInterface.OnClickListener {
    public final RemoteDataFragment owner;

    public SecondaryCloseDismissListener(RemoteDataFragment remoteDataFragment) {
        this.owner = remoteDataFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RemoteDataFragment remoteDataFragment = this.owner;
        Intrinsics.checkNotNullParameter(remoteDataFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        remoteDataFragment.reload();
    }
}
