package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissThenCloseListener implements DialogInterface.OnClickListener {
    public final ContentHostFragment owner;

    public DismissThenCloseListener(ContentHostFragment contentHostFragment) {
        this.owner = contentHostFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ContentHostFragment contentHostFragment = this.owner;
        f.m.c.i_2.f(contentHostFragment, "this$0");
        f.m.c.i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        contentHostFragment.activity.close();
    }
}
