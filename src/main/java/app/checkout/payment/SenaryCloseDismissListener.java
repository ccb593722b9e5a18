package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class SenaryCloseDismissListener implements DialogInterface.OnClickListener {
    public final InvoiceListFragment owner;

    public SenaryCloseDismissListener(InvoiceListFragment invoiceListFragment) {
        this.owner = invoiceListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        c.j.a.d.f.e_2 fragment = this.owner;
        int classInit = InvoiceListFragment.CLASS_INIT;
        i_2.f(fragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        fragment.k();
    }
}
