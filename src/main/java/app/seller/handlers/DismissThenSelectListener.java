/*
 * Dialog button handler that dismisses the dialog and then submits the contact form state
 * currently held in the activity's binding through the view model.
 */
package app.seller.handlers;

import android.content.DialogInterface;

import app.seller.models.ContactFormModel;

public final class DismissThenSelectListener implements DialogInterface.OnClickListener {
    public final ContactFormViewModel owner;

    public DismissThenSelectListener(ContactFormViewModel contactFormViewModel) {
        this.owner = contactFormViewModel;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ContactFormViewModel contactFormViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactFormViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // The binding must already hold form state; a null formState fails the non-null check
        // after dismissal, and nothing is submitted.
        ContactFormModel contactFormModel = contactFormViewModel.activity.getBinding().formState;
        kotlin.jvm.internal.Intrinsics.checkNotNull(contactFormModel);
        contactFormViewModel.submit(contactFormModel);
    }
}
