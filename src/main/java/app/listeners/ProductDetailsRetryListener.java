/*
 * Retry button handler for a product page dialog. A click closes the dialog and has the product
 * activity call its API again, and the activity stays open.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class ProductDetailsRetryListener implements DialogInterface.OnClickListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsRetryListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        ProductDetailsActivity activity = ProductDetailsRetryListener.this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The null checks come first, so a null activity or dialog throws before the dialog is
        // dismissed or the API is called.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        activity.callApi();
    }
}
