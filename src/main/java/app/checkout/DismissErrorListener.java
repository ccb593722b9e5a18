/*
 * Only closes the dialog on a button click; it has no fields, so the shared INSTANCE can be reused
 * for any dialog.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissErrorListener implements DialogInterface.OnClickListener {
    public static final DismissErrorListener INSTANCE = new DismissErrorListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
