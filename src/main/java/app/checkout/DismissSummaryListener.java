/*
 * Dismisses the dialog whose button was clicked and does nothing more; its single stateless
 * INSTANCE can be reused for any dialog.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissSummaryListener implements DialogInterface.OnClickListener {
    public static final DismissSummaryListener INSTANCE = new DismissSummaryListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
