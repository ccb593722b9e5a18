/*
 * Exit button handler for the address activity's dialog. It acts the same as
 * AddressDiscardListener: it dismisses the dialog and then finishes the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class AddressExitListener implements DialogInterface.OnClickListener {
    public final AddEditAddressActivity activity;

    public AddressExitListener(AddEditAddressActivity addEditAddressActivity) {
        this.activity = addEditAddressActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        AddEditAddressActivity addEditAddressActivity = AddressExitListener.this.activity;
        // A null activity or dialog throws here, before anything is dismissed or finished, so a
        // partial close cannot happen.
        Intrinsics.checkNotNullParameter(addEditAddressActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        addEditAddressActivity.finish();
    }
}
