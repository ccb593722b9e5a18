/*
 * Button listener that only closes its dialog. It keeps no state, so the shared INSTANCE serves
 * every dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissErrorListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissErrorListener2 INSTANCE = new DismissErrorListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
