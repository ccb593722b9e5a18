/*
 * Closes the dialog and then the invoice-list bottom sheet behind it, ending that screen. Every
 * button index gives the same result.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalCloseDismissListener implements DialogInterface.OnClickListener {
    public final InvoiceListFragment owner;

    public DecimalCloseDismissListener(InvoiceListFragment invoiceListFragment) {
        this.owner = invoiceListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BottomSheetDialogFragment fragment = this.owner;
        // Throws if the listener was built with a null fragment, or if the dialog is null, before
        // anything is dismissed.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        fragment.dismiss();
    }
}
