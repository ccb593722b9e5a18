/*
 * Dialog button handler that dismisses the dialog and then asks the host fragment to perform its
 * action, whichever button was pressed.
 */
package app.checkout;

import android.content.DialogInterface;

public final class ActionOnClickListener implements DialogInterface.OnClickListener {
    public final DialogHostFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.performAction();
    }

    public ActionOnClickListener(DialogHostFragment fragment) {
        this.fragment = fragment;
    }
}
