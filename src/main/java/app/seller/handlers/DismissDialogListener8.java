/*
 * Dialog click handler that dismisses the dialog and nothing else. Because it keeps no state, the
 * shared INSTANCE can stand in everywhere.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener8
implements DialogInterface.OnClickListener {
    public static final DismissDialogListener8 INSTANCE = new DismissDialogListener8();

    public DismissDialogListener8() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
