/*
 * Handles a dialog button press on the add-product screen by closing the dialog, setting the
 * binding's loading flag, then calling the activity's refresh. The button index is ignored, so
 * every button wired here does the same.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

/** A class that implements [DialogInterface.OnClickListener] and defines click behaviour of onClick for [SellerAddProductActivity]. */
public final class AddProductConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SellerAddProductActivity addProductActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SellerAddProductActivity addProductActivity = this.addProductActivity;

        // Dismissing the dialog
        dialogInterface.dismiss();

        // Set before refresh so the flag is already true while refresh runs.
        addProductActivity.getBinding().setLoading(Boolean.TRUE);

        addProductActivity.refresh();
    }

    public AddProductConfirmDialogListener(SellerAddProductActivity addProductActivity) {
        this.addProductActivity = addProductActivity;
    }
}
