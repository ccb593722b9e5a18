package app.listeners2;

import android.content.DialogInterface;

/** A class that implements [DialogInterface.OnClickListener] and dismisses the dialog when clicked. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Has no fields, so one instance is reused rather than created per dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
