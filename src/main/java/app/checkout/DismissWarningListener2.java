/*
 * Button listener that only closes its dialog. It keeps no state, so the one shared INSTANCE can
 * serve any dialog shown.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissWarningListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissWarningListener2 INSTANCE = new DismissWarningListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
