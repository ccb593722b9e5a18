/*
 * Closes the dialog, then hands the captured address form model to its owner's saveAddress. The
 * null checks on the owner, the model and the dialog run first, so a missing value throws before
 * the dialog closes. The clicked button index plays no part.
 */
package app.checkout;

import android.content.DialogInterface;

import com.lorvilia.mobikul.models.user.AddressFormResponseModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddressFormSaveListener implements DialogInterface.OnClickListener {
    public final AddressFormActions owner;
    public final AddressFormResponseModel addressForm;

    public AddressFormSaveListener(AddressFormActions owner, AddressFormResponseModel addressForm) {
        super();
        this.owner = owner;
        this.addressForm = addressForm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddressFormActions owner = this.owner;
        AddressFormResponseModel addressForm = this.addressForm;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(addressForm, "$addressFormResponseModel");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        owner.saveAddress(addressForm);
    }
}
