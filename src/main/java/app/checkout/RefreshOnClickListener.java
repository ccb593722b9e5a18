/*
 * Dismisses the dialog, then calls refresh on the fragment held by the review view model. The
 * owner is null-checked first, and its fragment field must be set or the refresh call fails.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnClickListener implements DialogInterface.OnClickListener {
    public final ReviewViewModel owner;

    public RefreshOnClickListener(ReviewViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReviewViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        owner.fragment.refresh();
    }
}
