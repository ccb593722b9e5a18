/*
 * Dialog button handler that dismisses the dialog first and then notifies the confirm host through
 * onConfirmed, whichever button index is passed.
 */
package app.checkout;

import android.content.DialogInterface;

public final class CallbackOnClickListener implements DialogInterface.OnClickListener {
    public final ConfirmHost fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.onConfirmed();
    }

    public CallbackOnClickListener(ConfirmHost fragment) {
        this.fragment = fragment;
    }
}
