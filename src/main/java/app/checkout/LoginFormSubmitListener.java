/*
 * Closes the dialog, then passes the captured login form model to the delete-account fragment's
 * submitLoginForm. The fragment, the model and the dialog are null-checked first, so a missing one
 * throws before anything is dismissed or submitted. The clicked button index is ignored.
 */
package app.checkout;

import android.content.DialogInterface;

import com.lorvilia.mobikul.models.user.LoginFormModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFormSubmitListener implements DialogInterface.OnClickListener {
    public final DeleteAccountDialogFragment owner;
    public final LoginFormModel loginForm;

    public LoginFormSubmitListener(DeleteAccountDialogFragment owner, LoginFormModel loginForm) {
        super();
        this.owner = owner;
        this.loginForm = loginForm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DeleteAccountDialogFragment owner = this.owner;
        LoginFormModel loginForm = this.loginForm;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(loginForm, "$loginFormModel");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        owner.submitLoginForm(loginForm);
    }
}
