/*
 * Closes the dialog and finishes the seller-list activity, which takes the user off that screen
 * whichever button was pressed.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerListActivity;

public final class SellerListExitListener implements DialogInterface.OnClickListener {

    public final SellerListActivity activity;

    public SellerListExitListener(SellerListActivity sellerListActivity) {
        super();
        this.activity = sellerListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
