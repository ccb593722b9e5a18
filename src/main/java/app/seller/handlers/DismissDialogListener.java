/*
 * Dialog button handler whose only action is to dismiss the dialog. Because it holds no state, the
 * shared INSTANCE can be reused anywhere.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener
implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
