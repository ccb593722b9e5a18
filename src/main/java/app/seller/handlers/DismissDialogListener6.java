/*
 * Button handler whose whole job is dismissing the dialog. It holds no state, so the one static
 * INSTANCE suffices for all callers.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener6
implements DialogInterface.OnClickListener {
    public static final DismissDialogListener6 INSTANCE = new DismissDialogListener6();

    public DismissDialogListener6() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
