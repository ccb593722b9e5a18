/*
 * Dialog click listener that closes the dialog and then calls the activity's checkSku again.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

/** Tries the SKU check of [SellerAddProductActivity] again after it failed. */
public final class AddProductRetryListener implements DialogInterface.OnClickListener {
    public final SellerAddProductActivity activity;

    public AddProductRetryListener(SellerAddProductActivity sellerAddProductActivity) {
        this.activity = sellerAddProductActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The value of which is ignored, so any dialog button this listener is set on runs the
        // retry.
        dialogInterface.dismiss();
        this.activity.checkSku();
    }
}
