/*
 * Closes the dialog and then asks the payment fragment to load its address information again.
 * Every button this is attached to does the same.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
    public final PaymentInfoFragment owner;

    public RetryDialogListener(PaymentInfoFragment paymentInfoFragment) {
        this.owner = paymentInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PaymentInfoFragment paymentInfoFragment = this.owner;
        int defaultValue = PaymentInfoFragment.defaultValue;
        // A listener built with a null fragment throws here on its first click.
        Intrinsics.checkNotNullParameter(paymentInfoFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        paymentInfoFragment.loadAddressInfo();
    }
}
