/*
 * Stateless button handler whose only action is to dismiss the dialog it belongs to; the single
 * shared INSTANCE serves every dialog using it.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAlertListener implements DialogInterface.OnClickListener {
    public static final DismissAlertListener INSTANCE = new DismissAlertListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
