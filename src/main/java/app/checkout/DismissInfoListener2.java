/*
 * Button listener that only dismisses its dialog. It is stateless, so one shared INSTANCE serves
 * every dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissInfoListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissInfoListener2 INSTANCE = new DismissInfoListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
