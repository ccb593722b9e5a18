/*
 * Dialog button handler for the invoice screen. It closes the clicked dialog and then dismisses
 * the invoice fragment itself, so one press closes both.
 */
package app.seller.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAndRefreshListener implements android.content.DialogInterface.OnClickListener {
    public final InvoiceFragment owner;

    public CloseAndRefreshListener(InvoiceFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InvoiceFragment fragment = this.owner;
        final int i2 = InvoiceFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The two dismiss calls act on different objects: the alert first, then the fragment.
        dialogInterface.dismiss();
        fragment.dismiss();
    }
}
