/*
 * Closes the dialog and runs the invoice-list fragment's reload. The list is not dismissed, so it
 * stays on screen. A null fragment or dialog throws before either step.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SecondarySenaryCloseDismissListener implements DialogInterface.OnClickListener {
    public final InvoiceListFragment owner;

    public SecondarySenaryCloseDismissListener(InvoiceListFragment invoiceListFragment) {
        this.owner = invoiceListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        InvoiceListFragment invoiceListFragment = this.owner;
        Intrinsics.checkNotNullParameter(invoiceListFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        invoiceListFragment.reload();
    }
}
