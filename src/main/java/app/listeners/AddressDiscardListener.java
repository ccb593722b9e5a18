/*
 * Discard button handler for the add or edit address dialog. A click closes the dialog and
 * finishes the address activity, and this handler has no save step.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class AddressDiscardListener implements DialogInterface.OnClickListener {
    public final AddEditAddressActivity activity;

    public AddressDiscardListener(AddEditAddressActivity addEditAddressActivity) {
        this.activity = addEditAddressActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        AddEditAddressActivity addEditAddressActivity = AddressDiscardListener.this.activity;
        // Throws right away if the held activity or the clicked dialog is null, so neither dismiss
        // nor finish runs in that case.
        Intrinsics.checkNotNullParameter(addEditAddressActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        addEditAddressActivity.finish();
    }
}
