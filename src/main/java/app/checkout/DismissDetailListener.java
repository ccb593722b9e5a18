/*
 * Stateless listener that only dismisses the dialog it is attached to; the one shared INSTANCE
 * avoids creating a new object per dialog.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDetailListener implements DialogInterface.OnClickListener {
    public static final DismissDetailListener INSTANCE = new DismissDetailListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
