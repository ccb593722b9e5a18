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
        f.m.c.i_2.f(contactFormViewModel, "this$0");
        f.m.c.i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        ContactFormModel contactFormModel = contactFormViewModel.activity.getBinding().data;
        f.m.c.i_2.c(contactFormModel);
        contactFormViewModel.submit(contactFormModel);
    }
}
