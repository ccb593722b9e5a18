/*
 * Handles a dialog button press on the seller products list by closing the dialog, setting the
 * binding's expanded flag, then calling the activity's refresh. The button index is ignored, so
 * every button wired here acts identically.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerProductsListActivity;

/** A class that implements [DialogInterface.OnClickListener] and defines click behaviour of onClick for [SellerProductsListActivity]. */
public final class ProductsListConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SellerProductsListActivity productsListActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SellerProductsListActivity productsListActivity = this.productsListActivity;

        // Dismissing the dialog
        dialogInterface.dismiss();

        // Set before refresh so the flag is already true when refresh runs.
        productsListActivity.getBinding().setExpanded(Boolean.TRUE);

        productsListActivity.refresh();
    }

    public ProductsListConfirmDialogListener(SellerProductsListActivity productsListActivity) {
        this.productsListActivity = productsListActivity;
    }
}
