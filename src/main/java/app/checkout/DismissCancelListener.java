/*
 * Stateless handler that just dismisses the dialog whose button was clicked; one shared INSTANCE
 * is enough because it holds no state.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissCancelListener implements DialogInterface.OnClickListener {
    public static final DismissCancelListener INSTANCE = new DismissCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
