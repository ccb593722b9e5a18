/*
 * Closes the dialog on a button press and does nothing more. With no fields of its own, the shared
 * INSTANCE can be reused freely.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener5
implements DialogInterface.OnClickListener {
    public static final DismissDialogListener5 INSTANCE = new DismissDialogListener5();

    public DismissDialogListener5() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
