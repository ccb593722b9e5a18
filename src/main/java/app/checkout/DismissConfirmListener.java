/*
 * Button listener that only dismisses its dialog. With no state, the one shared INSTANCE can be
 * reused by any dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissConfirmListener
  implements DialogInterface.OnClickListener
{
  public static final DismissConfirmListener INSTANCE = new DismissConfirmListener();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
