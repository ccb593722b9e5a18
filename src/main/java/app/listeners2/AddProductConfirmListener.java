/*
 * Handles the confirm button of a dialog on the seller's add-product screen. It closes the dialog,
 * turns the screen's loading flag on and attaches a focus-change handler to the input field, all
 * on the activity passed in at construction.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

public final class AddProductConfirmListener implements DialogInterface.OnClickListener {

    public final SellerAddProductActivity activity;

    public AddProductConfirmListener(SellerAddProductActivity sellerAddProductActivity) {
        super();
        this.activity = sellerAddProductActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.getBinding().setLoading(Boolean.TRUE);
        // A new handler object is attached on each confirm click, and it replaces any earlier
        // focus-change listener on inputField.
        this.activity.getBinding().inputField.setOnFocusChangeListener(new AddProductFocusChangeListener(this.activity));
    }
}
