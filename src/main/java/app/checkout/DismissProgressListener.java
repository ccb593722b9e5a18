/*
 * Button listener that simply dismisses its dialog. It holds no state, so the shared INSTANCE can
 * be reused by every dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissProgressListener
  implements DialogInterface.OnClickListener
{
  public static final DismissProgressListener INSTANCE = new DismissProgressListener();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
