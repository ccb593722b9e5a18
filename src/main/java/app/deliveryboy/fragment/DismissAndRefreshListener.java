/*
 * Dialog button handler that closes the dialog and then asks the owning selection fragment to load
 * its delivery-boy list again.
 */
package app.deliveryboy.fragment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndRefreshListener implements android.content.DialogInterface.OnClickListener {
    public final SelectDeliveryBoyFragment owner;

    public DismissAndRefreshListener(SelectDeliveryBoyFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SelectDeliveryBoyFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The dialog is dismissed first, so the list request runs with the dialog already gone.
        dialogInterface.dismiss();
        fragment.loadDeliveryBoyList();
    }
}
