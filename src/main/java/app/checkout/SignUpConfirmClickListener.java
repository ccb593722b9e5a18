/*
 * Submits a sign-up form after the user confirms in a dialog. The dialog is dismissed first, then
 * the form model captured at construction is passed to the sign-up handler's submit.
 */
package app.checkout;

import android.content.DialogInterface;

import com.lorvilia.mobikul.models.user.SignUpFormModel;

public final class SignUpConfirmClickListener
  implements DialogInterface.OnClickListener
{
  public final SignUpActionHandler owner;
  /**
   * Form model passed to submit as the same object the constructor received.
   */
  public final SignUpFormModel signUpFormModel;

  public SignUpConfirmClickListener(SignUpActionHandler paramSignUpActionHandler, SignUpFormModel paramSignUpFormModel)
  {
    this.owner = paramSignUpActionHandler;
    this.signUpFormModel = paramSignUpFormModel;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    SignUpActionHandler signUpActionHandler = this.owner;
    SignUpFormModel localSignUpFormModel = this.signUpFormModel;
    dialogInterface.dismiss();
    signUpActionHandler.submit(localSignUpFormModel);
  }
}
