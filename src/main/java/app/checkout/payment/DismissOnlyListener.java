/*
 * Holds no fields and just closes its dialog, so a single static instance is shared by every
 * caller.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener instance = new DismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
