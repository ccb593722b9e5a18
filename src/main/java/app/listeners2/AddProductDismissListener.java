/*
 * Closes the dialog on any button press and does nothing more; because it holds no state, one
 * shared INSTANCE serves every caller.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class AddProductDismissListener implements DialogInterface.OnClickListener {

    public static final AddProductDismissListener INSTANCE = new AddProductDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
