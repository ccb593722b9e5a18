/*
 * Click handler that tells the product screen its options changed by calling onOptionsChanged()
 * and does nothing else.
 */
package app.listeners;

import android.view.View;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductRefreshClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    /**
     * The clicked view is passed along but plays no part in the result.
     */
    private static final void refresh(ProductDetailsActivity productDetailsActivity, View view) {
        productDetailsActivity.onOptionsChanged();
    }

    public ProductRefreshClickListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        refresh(this.activity, view);
    }
}
