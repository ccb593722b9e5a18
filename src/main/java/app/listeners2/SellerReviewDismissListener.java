/*
 * Closes a seller-review dialog on any button press and nothing more; it holds no state, so one
 * INSTANCE is shared.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class SellerReviewDismissListener implements DialogInterface.OnClickListener {

    public static final SellerReviewDismissListener INSTANCE = new SellerReviewDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
