/*
 * Stateless listener that only closes its dialog on click; the one shared INSTANCE serves every
 * dialog because it holds nothing.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTipListener implements DialogInterface.OnClickListener {
    public static final DismissTipListener INSTANCE = new DismissTipListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
