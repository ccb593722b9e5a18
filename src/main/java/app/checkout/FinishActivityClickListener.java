package app.checkout;

import android.content.DialogInterface;

public final class FinishActivityClickListener
  implements DialogInterface.OnClickListener
{
  public final AddressFormActions owner;

  public FinishActivityClickListener(AddressFormActions paramAddressFormActions)
  {
    this.owner = paramAddressFormActions;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    AddressFormActions localAddressFormActions = this.owner;
    paramDialogInterface.dismiss();
    localAddressFormActions.activity.finish();
  }
}
