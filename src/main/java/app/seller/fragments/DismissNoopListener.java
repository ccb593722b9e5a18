/*
 * Stateless dialog button handler that only closes the dialog. One shared instance serves every
 * dialog that uses it.
 */
package app.seller.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissNoopListener implements android.content.DialogInterface.OnClickListener {
    /**
     * The class holds no fields, so this single instance can be reused freely.
     */
    public static final DismissNoopListener INSTANCE = new DismissNoopListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final int i2 = ConfirmApplyFragment.defaultCode;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
