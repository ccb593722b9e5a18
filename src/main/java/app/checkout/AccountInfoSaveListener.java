/*
 * Closes the dialog, then asks the presenter to save the account info model that was captured when
 * the listener was built. Both captured objects and the dialog are null-checked before anything
 * else happens, so a missing one fails before the dialog is touched. The index of the clicked
 * button is ignored, so any button wired to this listener saves.
 */
package app.checkout;

import android.content.DialogInterface;

import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoSaveListener implements DialogInterface.OnClickListener {
    public final AccountInfoPresenter owner;
    public final AccountInfoResponseModel accountInfo;

    public AccountInfoSaveListener(AccountInfoPresenter owner, AccountInfoResponseModel accountInfo) {
        super();
        this.owner = owner;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AccountInfoPresenter owner = this.owner;
        AccountInfoResponseModel accountInfo = this.accountInfo;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(accountInfo, "$accountInfoResponseModel");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        // Runs after dismiss, so the dialog is already closed when the save starts.
        owner.saveAccountInfo(accountInfo);
    }
}
