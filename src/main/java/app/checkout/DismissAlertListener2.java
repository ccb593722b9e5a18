/*
 * Button listener that only closes its dialog. It keeps no state, so the one shared INSTANCE
 * serves every dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissAlertListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissAlertListener2 INSTANCE = new DismissAlertListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
