/*
 * Stateless dialog button handler that only dismisses the dialog; the shared INSTANCE lets every
 * caller reuse one object.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissDialogListener12 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener12 INSTANCE = new DismissDialogListener12();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
