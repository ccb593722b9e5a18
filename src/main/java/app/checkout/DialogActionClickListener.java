/*
 * Dismisses the dialog, then has the reorder controller run reorder2, so the follow-up work starts
 * only after the dialog has closed.
 */
package app.checkout;

import android.content.DialogInterface;

public final class DialogActionClickListener
  implements DialogInterface.OnClickListener
{
  public final ReorderController owner;

  public DialogActionClickListener(ReorderController paramReorderController)
  {
    this.owner = paramReorderController;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    ReorderController reorderController = this.owner;
    dialogInterface.dismiss();
    reorderController.reorder2();
  }
}
