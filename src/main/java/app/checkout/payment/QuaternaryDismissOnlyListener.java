/*
 * Holds no state and only closes the clicked dialog. A single static instance is shared by every
 * caller.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class QuaternaryDismissOnlyListener implements DialogInterface.OnClickListener {
    public static final QuaternaryDismissOnlyListener instance = new QuaternaryDismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
