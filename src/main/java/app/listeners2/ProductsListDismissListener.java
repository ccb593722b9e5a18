package app.listeners2;

import android.content.DialogInterface;

/** A class that implements [DialogInterface.OnClickListener] and dismisses a dialog for [SellerProductsListActivity]. */
public final class ProductsListDismissListener implements DialogInterface.OnClickListener {
    /**
     * Keeps no state, so this single instance is shared by all dialogs using it.
     */
    public static final ProductsListDismissListener INSTANCE = new ProductsListDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
