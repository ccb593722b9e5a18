/*
 * Dialog button handler that only closes the dialog. It has no fields, so the single shared
 * INSTANCE can serve every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class AddressNoOpDismissListener implements DialogInterface.OnClickListener {
    public static final AddressNoOpDismissListener INSTANCE = new AddressNoOpDismissListener();

    private static final void dismiss(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismiss(dialogInterface, which);
    }
}
