/*
 * Stateless dialog button handler that only dismisses the dialog; its shared INSTANCE serves as
 * the cancel button of the logout confirmation.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissDialogListener22 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener22 INSTANCE = new DismissDialogListener22();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
