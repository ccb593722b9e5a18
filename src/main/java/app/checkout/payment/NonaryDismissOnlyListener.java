/*
 * Holds no state and only closes the dialog it is clicked in. One static instance is shared by all
 * callers.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class NonaryDismissOnlyListener implements DialogInterface.OnClickListener {
    public static final NonaryDismissOnlyListener instance = new NonaryDismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
