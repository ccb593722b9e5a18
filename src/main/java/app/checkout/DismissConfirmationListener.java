/*
 * Button handler that only closes its dialog; it has no state, so a single shared INSTANCE can be
 * attached to any number of dialogs.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissConfirmationListener implements DialogInterface.OnClickListener {
    public static final DismissConfirmationListener INSTANCE = new DismissConfirmationListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
