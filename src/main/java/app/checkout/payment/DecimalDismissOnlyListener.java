/*
 * Holds no fields and only closes the dialog it is clicked in. One shared static instance serves
 * every caller.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalDismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DecimalDismissOnlyListener instance = new DecimalDismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
