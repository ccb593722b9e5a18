/*
 * Dismisses the dialog, then calls placeOrder2 on the checkout payment handler, so placing the
 * order continues only after the dialog is gone.
 */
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
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    CheckoutPaymentHandler checkoutPaymentHandler = this.owner;
    dialogInterface.dismiss();
    checkoutPaymentHandler.placeOrder2();
  }
}
