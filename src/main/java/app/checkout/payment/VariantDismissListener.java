/*
 * Closes the dialog and has the shipping fragment fetch its shipping methods again. The button
 * index is ignored, and a null fragment or dialog throws before either step.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class VariantDismissListener implements DialogInterface.OnClickListener {
    public final ShippingInfoFragment owner;

    public VariantDismissListener(ShippingInfoFragment shippingInfoFragment) {
        this.owner = shippingInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShippingInfoFragment shippingInfoFragment = this.owner;
        Intrinsics.checkNotNullParameter(shippingInfoFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        shippingInfoFragment.fetchShippingMethods();
    }
}
