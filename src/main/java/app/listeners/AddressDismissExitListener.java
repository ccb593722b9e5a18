/*
 * Dialog button handler for the address editing screen that closes the dialog and then ends the
 * activity that holds it.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

public final class AddressDismissExitListener implements DialogInterface.OnClickListener {
    public final AddEditAddressActivity activity;

    /**
     * The dialog is dismissed before finish() so it is gone before its host activity is torn down.
     */
    private static final void dismissAndFinish(Activity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }

    public AddressDismissExitListener(AddEditAddressActivity addEditAddressActivity) {
        this.activity = addEditAddressActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndFinish(this.activity, dialogInterface, which);
    }
}
