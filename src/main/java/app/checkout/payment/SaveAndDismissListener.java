/*
 * Closes the dialog, marks the fragment's binding as checked, and then runs the fragment's proceed
 * step. The flag is set before proceed runs, so anything proceed reads from the binding already
 * sees it as true.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAndDismissListener implements DialogInterface.OnClickListener {
    public final SecondaryDialogFragment owner;

    public SaveAndDismissListener(SecondaryDialogFragment secondaryDialogFragment) {
        this.owner = secondaryDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SecondaryDialogFragment secondaryDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(secondaryDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        secondaryDialogFragment.getContentViewBinding().setIsChecked(Boolean.TRUE);
        secondaryDialogFragment.proceed();
    }
}
