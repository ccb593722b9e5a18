/*
 * Dialog button listener that dismisses the dialog and afterwards calls close on the owning
 * fragment's activity.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissThenCloseListener3 implements DialogInterface.OnClickListener {
    /**
     * Owner fragment must be non-null, or onClick throws before the dialog is dismissed.
     */
    public final ContentHostFragment owner;

    public DismissThenCloseListener3(ContentHostFragment contentHostFragment) {
        this.owner = contentHostFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        ContentHostFragment contentHostFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentHostFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        contentHostFragment.activity.close();
    }
}
