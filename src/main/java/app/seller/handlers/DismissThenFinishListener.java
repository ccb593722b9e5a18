/*
 * Dialog button handler that dismisses the dialog and then finishes the activity held by the
 * contact-form view model.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissThenFinishListener implements DialogInterface.OnClickListener {
    /**
     * View model whose activity is finished; a null owner makes onClick throw before the dialog is
     * dismissed.
     */
    public final ContactFormViewModel owner;

    public DismissThenFinishListener(ContactFormViewModel contactFormViewModel) {
        this.owner = contactFormViewModel;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ContactFormViewModel contactFormViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactFormViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        contactFormViewModel.activity.finish();
    }
}
