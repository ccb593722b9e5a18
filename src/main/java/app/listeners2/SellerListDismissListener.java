/*
 * Closes a seller-list dialog on any button press with no other effect; the shared INSTANCE serves
 * every caller.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class SellerListDismissListener implements DialogInterface.OnClickListener {

    public static final SellerListDismissListener INSTANCE = new SellerListDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
