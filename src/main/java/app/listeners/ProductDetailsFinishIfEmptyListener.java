/*
 * Dialog button handler for the product screen. It always dismisses the dialog and then finishes
 * the activity only if no product page model is bound.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsFinishIfEmptyListener implements DialogInterface.OnClickListener {
    public final ProductDetailsActivity activity;

    private static final void dismissAndFinishIfEmpty(ProductDetailsActivity productDetailsActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // With no page model the screen closes. With one, the user stays on the product page after
        // the dialog goes away.
        if (productDetailsActivity.getMContentViewBinding().data == null) {
            productDetailsActivity.finish();
        }
    }

    public ProductDetailsFinishIfEmptyListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndFinishIfEmpty(this.activity, dialogInterface, which);
    }
}
