/*
 * Dialog click handler that ends an address book screen: it dismisses the dialog it is attached to
 * and then calls finish on the stored activity, with the same effect for every button index.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddressBookActivity;

public final class AddressBookFinishListener implements DialogInterface.OnClickListener {
    public final AddressBookActivity activity;

    public AddressBookFinishListener(AddressBookActivity addressBookActivity) {
        this.activity = addressBookActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
