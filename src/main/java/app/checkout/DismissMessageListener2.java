/*
 * Button listener that just closes its dialog. It holds no state, so the single shared INSTANCE
 * can be used by any dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissMessageListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissMessageListener2 INSTANCE = new DismissMessageListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
