/*
 * Closes a dialog on the seller transactions list and then finishes that activity, so confirming
 * leaves the screen. The button index is never checked, so every button using this listener ends
 * the screen.
 */
package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

/** A class that implements [DialogInterface.OnClickListener] and dismisses the dialog and finishes [SellerTransactionsListActivity]. */
public final class TransactionsListFinishListener implements DialogInterface.OnClickListener {
    public final SellerTransactionsListActivity transactionsListActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Held as a plain Activity since only finish is called.
        Activity transactionsListActivity = this.transactionsListActivity;
        // Dismissal runs first so the dialog is closed before the activity is finished.
        dialogInterface.dismiss();
        transactionsListActivity.finish();
    }

    public TransactionsListFinishListener(SellerTransactionsListActivity transactionsListActivity) {
        this.transactionsListActivity = transactionsListActivity;
    }
}
