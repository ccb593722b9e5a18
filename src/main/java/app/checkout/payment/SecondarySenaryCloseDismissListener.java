package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class SecondarySenaryCloseDismissListener implements DialogInterface.OnClickListener {
    public final InvoiceListFragment owner;

    public SecondarySenaryCloseDismissListener(InvoiceListFragment invoiceListFragment) {
        this.owner = invoiceListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        InvoiceListFragment invoiceListFragment = this.owner;
        int classInit = InvoiceListFragment.CLASS_INIT;
        i_2.f(invoiceListFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        invoiceListFragment.reload();
    }
}
