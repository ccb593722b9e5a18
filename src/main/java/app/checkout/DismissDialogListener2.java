/*
 * Button listener that simply closes its dialog. It has no fields, so the shared INSTANCE can be
 * reused across all dialogs.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissDialogListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
