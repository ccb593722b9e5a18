/*
 * On a dialog button press, closes the dialog and also finishes the product details screen, but
 * only when its content binding holds no data.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Dismiss [android.content.DialogInterface] on Click, finishing the activity when no data is loaded
 */
public final class ProductDetailsDismissListener implements DialogInterface.OnClickListener {

    @NotNull
    public final ProductDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProductDetailsActivity productDetailsActivity = activity;
        dialogInterface.dismiss();
        // When data is null, nothing was loaded, so the screen closes instead of staying empty;
        // when data is present, only the dialog goes away and the screen stays.
        if (productDetailsActivity.getMContentViewBinding().data == null) {
            productDetailsActivity.finish();
        }
    }

    public ProductDetailsDismissListener(@NotNull ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }
}
