/*
 * Dismisses the dialog for whichever button was pressed and has no other effect; it is shared
 * through the stateless INSTANCE.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class GenericDismissClickListener implements DialogInterface.OnClickListener {

    public static final GenericDismissClickListener INSTANCE = new GenericDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
