/*
 * Confirm handler for the apply dialog. It closes the dialog, records in the fragment's state that
 * the action was applied, and then runs the fragment's apply step.
 */
package app.seller.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAndApplyListener implements android.content.DialogInterface.OnClickListener {
    public final ConfirmApplyFragment owner;

    public ConfirmAndApplyListener(ConfirmApplyFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConfirmApplyFragment fragment = this.owner;
        final int i2 = ConfirmApplyFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // The applied flag is set to true before apply() is called, so the flag is already in
        // place when that step starts.
        fragment.getState().setApplied(java.lang.Boolean.TRUE);
        fragment.apply();
    }
}
