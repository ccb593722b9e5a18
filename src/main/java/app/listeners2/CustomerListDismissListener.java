/*
 * Closes the customer-list dialog on any button press and does nothing more; a single stateless
 * INSTANCE is shared.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class CustomerListDismissListener implements DialogInterface.OnClickListener {

    public static final CustomerListDismissListener INSTANCE = new CustomerListDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
