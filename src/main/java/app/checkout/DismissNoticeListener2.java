/*
 * Button listener that only dismisses its dialog. With no fields to hold, the one shared INSTANCE
 * can serve every dialog.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DismissNoticeListener2
  implements DialogInterface.OnClickListener
{
  public static final DismissNoticeListener2 INSTANCE = new DismissNoticeListener2();
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }
}
