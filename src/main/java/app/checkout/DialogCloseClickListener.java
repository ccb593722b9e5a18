package app.checkout;

import android.content.DialogInterface;

public final class DialogCloseClickListener
  implements DialogInterface.OnClickListener
{
  public final CheckoutPaymentHandler owner;

  public DialogCloseClickListener(CheckoutPaymentHandler paramCheckoutPaymentHandler)
  {
    this.owner = paramCheckoutPaymentHandler;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    CheckoutPaymentHandler localCheckoutPaymentHandler = this.owner;
    paramDialogInterface.dismiss();
    localCheckoutPaymentHandler.placeOrder2();
  }
}
