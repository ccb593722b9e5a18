/*
 * Dialog button handler for the address editing screen that dismisses the dialog and asks the held
 * activity to load its data again while the screen stays open.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

public final class AddressDismissReloadListener implements DialogInterface.OnClickListener {
    public final AddEditAddressActivity activity;

    /**
     * Dismissal comes first, then loadData() on the activity captured at construction, with no
     * change to any activity state before the reload.
     */
    private static final void dismissAndReload(AddEditAddressActivity addEditAddressActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        addEditAddressActivity.loadData();
    }

    public AddressDismissReloadListener(AddEditAddressActivity addEditAddressActivity) {
        this.activity = addEditAddressActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndReload(this.activity, dialogInterface, which);
    }
}
