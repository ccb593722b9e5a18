/*
 * Click handler for a view on a product details screen that only calls refreshView on the stored
 * activity; the clicked view itself is not used.
 */
package app.listeners;

import android.view.View;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsRefreshListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsRefreshListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailsActivity productDetailsActivity = this.activity;
        productDetailsActivity.refreshView();
    }
}
