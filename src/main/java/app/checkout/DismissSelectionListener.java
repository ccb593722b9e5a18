/*
 * Button listener that just dismisses its dialog. It is stateless, so one shared INSTANCE can be
 * reused by every dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissSelectionListener
  implements DialogInterface.OnClickListener
{
  public static final DismissSelectionListener INSTANCE = new DismissSelectionListener();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
