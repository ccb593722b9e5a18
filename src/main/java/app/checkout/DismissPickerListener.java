/*
 * Button listener that only closes its dialog. It keeps no state, so one shared INSTANCE serves
 * all dialogs.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissPickerListener
  implements DialogInterface.OnClickListener
{
  public static final DismissPickerListener INSTANCE = new DismissPickerListener();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
