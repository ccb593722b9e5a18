/*
 * Closes the dialog and calls the activity's callApi again, so the dialog's button acts as a retry
 * of the credit-memo request.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity;

public final class CreditMemoRefreshListener implements DialogInterface.OnClickListener {

    public final CreateCreditMemoActivity activity;

    public CreditMemoRefreshListener(CreateCreditMemoActivity createCreditMemoActivity) {
        super();
        this.activity = createCreditMemoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.callApi();
    }
}
