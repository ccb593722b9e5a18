/*
 * Dialog click handler that retries an address book screen: it dismisses the dialog first and then
 * calls refresh on the stored activity, doing the same whichever button index arrives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddressBookActivity;

public final class AddressBookRefreshListener implements DialogInterface.OnClickListener {
    public final AddressBookActivity activity;

    public AddressBookRefreshListener(AddressBookActivity addressBookActivity) {
        this.activity = addressBookActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddressBookActivity addressBookActivity = this.activity;
        dialogInterface.dismiss();
        addressBookActivity.refresh();
    }
}
