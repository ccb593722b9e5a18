package app.listeners2;

import com.lorvilia.mobikulmp.activities.SellerProductsListActivity;

/** A class that implements [Runnable] and handles the runnable for [SellerProductsListActivity] refresh functionality. */
public final class ProductsListRefreshRunnable implements Runnable {
    /**
     * A strong reference, so the activity stays reachable while this runnable is queued or held.
     */
    public final SellerProductsListActivity productsListActivity;

    /**
     * refresh() runs on whatever thread executes this runnable.
     */
    @Override
    public final void run() {
        SellerProductsListActivity productsListActivity = this.productsListActivity;
        productsListActivity.refresh();
    }

    public ProductsListRefreshRunnable(SellerProductsListActivity productsListActivity) {
        this.productsListActivity = productsListActivity;
    }
}
