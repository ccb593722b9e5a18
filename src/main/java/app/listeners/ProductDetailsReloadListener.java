/*
 * Dialog click handler for a product details screen that dismisses the dialog and then calls
 * reload on the stored activity, whichever button index is passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsReloadListener implements DialogInterface.OnClickListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsReloadListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProductDetailsActivity productDetailsActivity = this.activity;
        dialogInterface.dismiss();
        productDetailsActivity.reload();
    }
}
