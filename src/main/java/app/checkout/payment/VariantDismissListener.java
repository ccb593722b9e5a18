package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class VariantDismissListener implements DialogInterface.OnClickListener {
    public final ShippingInfoFragment owner;

    public VariantDismissListener(ShippingInfoFragment shippingInfoFragment) {
        this.owner = shippingInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShippingInfoFragment shippingInfoFragment = this.owner;
        int initialIndex = ShippingInfoFragment.INITIAL_INDEX;
        i_2.f(shippingInfoFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        shippingInfoFragment.fetchShippingMethods();
    }
}
