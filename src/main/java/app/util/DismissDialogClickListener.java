/*
 * Dismisses the clicked dialog regardless of which button was pressed; as it holds no state, one
 * shared INSTANCE is used.
 */
package app.util;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
