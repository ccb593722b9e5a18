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
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    ReorderController localReorderController = this.owner;
    paramDialogInterface.dismiss();
    localReorderController.reorder2();
  }
}
