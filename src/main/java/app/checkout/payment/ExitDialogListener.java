package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final PaymentInfoFragment owner;

    public ExitDialogListener(PaymentInfoFragment paymentInfoFragment) {
        this.owner = paymentInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PaymentInfoFragment paymentInfoFragment = this.owner;
        int defaultValue = PaymentInfoFragment.defaultValue;
        i_2.f(paymentInfoFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        paymentInfoFragment.loadReviewsAndPayments();
    }
}
