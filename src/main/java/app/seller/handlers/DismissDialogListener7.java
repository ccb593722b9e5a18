/*
 * Only dismisses the dialog when its button is clicked. The handler is stateless, which lets every
 * dialog share the single INSTANCE.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener7
implements DialogInterface.OnClickListener {
    public static final DismissDialogListener7 INSTANCE = new DismissDialogListener7();

    public DismissDialogListener7() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
