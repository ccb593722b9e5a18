/*
 * Stateless handler whose only action is closing its dialog; the shared INSTANCE is reused since
 * nothing differs from one dialog to another.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRetryListener implements DialogInterface.OnClickListener {
    public static final DismissRetryListener INSTANCE = new DismissRetryListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
