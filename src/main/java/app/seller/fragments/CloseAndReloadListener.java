/*
 * Dialog button handler for the credit memo details screen. It closes the clicked dialog and then
 * dismisses the credit memo fragment itself, so one press closes both.
 */
package app.seller.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAndReloadListener implements android.content.DialogInterface.OnClickListener {
    public final CreditMemoDetailsFragment owner;

    public CloseAndReloadListener(CreditMemoDetailsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CreditMemoDetailsFragment fragment = this.owner;
        final int i2 = CreditMemoDetailsFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The two dismiss calls act on different objects: the alert first, then the fragment.
        dialogInterface.dismiss();
        fragment.dismiss();
    }
}
