/*
 * Button handler that only dismisses the clicked dialog; it keeps no state, so one shared INSTANCE
 * serves every dialog that uses it.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissHintListener implements DialogInterface.OnClickListener {
    public static final DismissHintListener INSTANCE = new DismissHintListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
