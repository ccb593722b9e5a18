/*
 * Closes the dialog and leaves the credit-memo screen only when no credit memo has been loaded
 * into the binding.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity;

public final class CreditMemoFinishListener implements DialogInterface.OnClickListener {

    public final CreateCreditMemoActivity activity;

    public CreditMemoFinishListener(CreateCreditMemoActivity createCreditMemoActivity) {
        super();
        this.activity = createCreditMemoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // A non-null creditMemo means data is already on screen, so the user stays there after the
        // dialog closes.
        if (this.activity.getBinding().creditMemo == null) {
            this.activity.finish();
        }
    }
}
