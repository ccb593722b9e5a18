/*
 * Closes a seller-profile dialog on any button press and takes no other action; one stateless
 * INSTANCE is reused everywhere.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class SellerProfileDismissListener implements DialogInterface.OnClickListener {

    public static final SellerProfileDismissListener INSTANCE = new SellerProfileDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
