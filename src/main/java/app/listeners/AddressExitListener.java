package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class AddressExitListener implements DialogInterface.OnClickListener {
    public final AddEditAddressActivity activity;

    public AddressExitListener(AddEditAddressActivity addEditAddressActivity) {
        this.activity = addEditAddressActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        AddEditAddressActivity addEditAddressActivity = AddressExitListener.this.activity;
        i_2.f(addEditAddressActivity, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        addEditAddressActivity.finish();
    }
}
