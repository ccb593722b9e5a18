package app.listeners2;

import android.content.DialogInterface;

/** A class that implements [DialogInterface.OnClickListener] and dismisses a dialog for [SellerProductsListActivity]. */
public final class ProductsListDialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so one shared instance can be handed to any number of dialogs.
     */
    public static final ProductsListDialogDismissListener INSTANCE = new ProductsListDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
