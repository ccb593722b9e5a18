/*
 * Dismisses the dialog whose button was pressed and does nothing else. It is stateless, so the
 * shared INSTANCE is reused rather than new objects.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener3
implements DialogInterface.OnClickListener {
    public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();

    public DismissDialogListener3() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
