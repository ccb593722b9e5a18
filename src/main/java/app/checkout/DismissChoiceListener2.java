/*
 * Button listener that just closes its dialog. It holds no state, so a single shared INSTANCE can
 * serve every dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissChoiceListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissChoiceListener2 INSTANCE = new DismissChoiceListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
