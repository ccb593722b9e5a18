/*
 * Only dismisses the dialog that was clicked. It keeps no state, so every use shares the same
 * static INSTANCE.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class DismissOnlyDialogListener implements DialogInterface.OnClickListener {

    public static final DismissOnlyDialogListener INSTANCE = new DismissOnlyDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
