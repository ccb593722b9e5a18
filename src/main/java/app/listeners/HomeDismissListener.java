/*
 * Stateless dialog button handler that only dismisses the dialog; the one shared INSTANCE serves
 * every caller.
 */
package app.listeners;

import android.content.DialogInterface;

public final class HomeDismissListener implements DialogInterface.OnClickListener {
    public static final HomeDismissListener INSTANCE = new HomeDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
