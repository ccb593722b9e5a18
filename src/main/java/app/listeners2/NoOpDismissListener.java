/*
 * Closes the dialog on any button press and does nothing else, so the name understates it; one
 * stateless INSTANCE is shared.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {

    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
