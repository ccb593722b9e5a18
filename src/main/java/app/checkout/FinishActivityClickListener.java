/*
 * Dismisses the dialog, then finishes the add/edit address activity to close the screen. The
 * dialog is closed before the activity finishes.
 */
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
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    AddressFormActions addressFormActions = this.owner;
    dialogInterface.dismiss();
    addressFormActions.activity.finish();
  }
}
