package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleSaveListener implements DialogInterface.OnClickListener {
    public final WishListHandler owner;

    public ToggleSaveListener(WishListHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WishListHandler this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        if (this$0.isAllSelected) {
            this$0.deselectAll();
        } else {
            this$0.selectAll();
        }
    }
}
