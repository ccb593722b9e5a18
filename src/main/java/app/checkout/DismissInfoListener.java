/*
 * Closes the dialog whose button was clicked and does nothing else; the stateless single INSTANCE
 * can be attached to any dialog.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissInfoListener implements DialogInterface.OnClickListener {
    public static final DismissInfoListener INSTANCE = new DismissInfoListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
