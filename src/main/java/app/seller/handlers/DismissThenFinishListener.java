package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissThenFinishListener implements DialogInterface.OnClickListener {
    public final ContactFormViewModel owner;

    public DismissThenFinishListener(ContactFormViewModel contactFormViewModel) {
        this.owner = contactFormViewModel;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ContactFormViewModel contactFormViewModel = this.owner;
        f.m.c.i_2.f(contactFormViewModel, "this$0");
        f.m.c.i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        contactFormViewModel.activity.finish();
    }
}
