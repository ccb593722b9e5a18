/*
 * Closes an address book screen from a dialog button: on any click it dismisses the dialog, then
 * finishes the activity passed to the constructor, without reading which button index was pressed.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddressBookActivity;

public final class AddressBookCloseListener implements DialogInterface.OnClickListener {
    public final AddressBookActivity activity;

    public AddressBookCloseListener(AddressBookActivity addressBookActivity) {
        this.activity = addressBookActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
