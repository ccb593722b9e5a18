/*
 * Dismisses the dialog, then asks the payment handler to update the order status. The handler is
 * null-checked first, so nothing is dismissed when it is missing.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerLoadListener implements DialogInterface.OnClickListener {
    public final CheckoutPaymentHandler owner;

    public OwnerLoadListener(CheckoutPaymentHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CheckoutPaymentHandler owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        owner.updateOrderStatus();
    }
}
