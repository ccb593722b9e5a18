/*
 * Button listener that only closes its dialog. Having no fields, the single shared INSTANCE can
 * serve any number of dialogs.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissPromptListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissPromptListener2 INSTANCE = new DismissPromptListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
