/*
 * Stateless listener whose sole effect is dismissing its dialog; a single shared INSTANCE is used
 * since no per-dialog data exists.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissLoadingListener implements DialogInterface.OnClickListener {
    public static final DismissLoadingListener INSTANCE = new DismissLoadingListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
