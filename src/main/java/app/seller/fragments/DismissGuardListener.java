/*
 * Stateless dialog button handler that only closes the dialog. One shared instance serves every
 * dialog that uses it.
 */
package app.seller.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissGuardListener implements android.content.DialogInterface.OnClickListener {
    /**
     * The class holds no fields, so this single instance can be reused by any dialog.
     */
    public static final DismissGuardListener INSTANCE = new DismissGuardListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final int i2 = CreditMemoDetailsFragment.defaultCode;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
