/*
 * Dialog button handler that dismisses the dialog and then finishes the activity held by the host
 * fragment, closing that screen.
 */
package app.checkout;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final DialogHostFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.activity.finish();
    }

    public FinishOnClickListener(DialogHostFragment fragment) {
        this.fragment = fragment;
    }
}
