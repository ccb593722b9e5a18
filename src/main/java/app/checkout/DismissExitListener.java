/*
 * Stateless handler that just dismisses its dialog on click; the single INSTANCE is shared because
 * there is nothing per-dialog to hold.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissExitListener implements DialogInterface.OnClickListener {
    public static final DismissExitListener INSTANCE = new DismissExitListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
