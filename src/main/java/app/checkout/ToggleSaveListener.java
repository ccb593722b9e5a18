/*
 * Dismisses the dialog, then flips the wish list's selection: it clears all selections when
 * everything is selected and selects all items otherwise.
 */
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
        WishListHandler owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        // The choice depends only on the owner's isAllSelected flag at click time, not on which
        // button was pressed.
        if (owner.isAllSelected) {
            owner.deselectAll();
        } else {
            owner.selectAll();
        }
    }
}
