/*
 * Dialog button handler for the shipment screen. It closes the clicked dialog and then dismisses
 * the shipment fragment itself, so one press closes both.
 */
package app.seller.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAndUpdateListener implements android.content.DialogInterface.OnClickListener {
    public final ShipmentFragment owner;

    public CloseAndUpdateListener(ShipmentFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShipmentFragment fragment = this.owner;
        final int i2 = ShipmentFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The two dismiss calls act on different objects: the alert first, then the fragment.
        dialogInterface.dismiss();
        fragment.dismiss();
    }
}
