/*
 * Dialog button handler for the address editing screen that closes the dialog and reloads the
 * activity's data, giving the user a retry of the load from the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

public final class AddressDismissRetryListener implements DialogInterface.OnClickListener {
    public final AddEditAddressActivity activity;

    /**
     * Nothing is reset before loadData(), so the retry runs with the same activity state the
     * previous load had.
     */
    private static final void dismissAndRetry(AddEditAddressActivity addEditAddressActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        addEditAddressActivity.loadData();
    }

    public AddressDismissRetryListener(AddEditAddressActivity addEditAddressActivity) {
        this.activity = addEditAddressActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndRetry(this.activity, dialogInterface, which);
    }
}
