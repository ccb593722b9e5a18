/*
 * A dialog button listener with no state whose only action is to dismiss the dialog; one shared
 * instance is built when the class is loaded.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Dismiss [android.content.DialogInterface] on Click
 */
public final class OnBoardingDismissListener implements DialogInterface.OnClickListener {
    /**
     * The listener has no fields, so this one instance can be reused for any number of dialogs.
     */
    public final static OnBoardingDismissListener instance;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    static {
        instance = new OnBoardingDismissListener();
    }
}
