/*
 * Runs for the product delete task and redraws the seller's product list; once the list is empty,
 * it rebinds the product data so the layout reflects that.
 */
package app.seller.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.activities.SellerProductsListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SellerRefreshRunnable implements Runnable {
    public final ProductDeleteTask owner;

    public SellerRefreshRunnable(ProductDeleteTask owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        ProductDeleteTask owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        // The task's context must be the product list activity, or this cast fails.
        RecyclerView.Adapter adapter = ((SellerProductsListActivity) owner2.getContext()).getBinding().productRecyclerView.getAdapter();
        // Throws if no adapter is attached to the recycler view.
        Intrinsics.checkNotNull(adapter);
        // Redraws every row from the adapter's current data before the emptiness check below.
        adapter.notifyDataSetChanged();
        // Show the empty state once the last product is gone
        if (((SellerProductsListActivity) owner2.getContext()).getAdapter().getItemCount() == 0) {
            ((SellerProductsListActivity) owner2.getContext()).getBinding().setProductData(((SellerProductsListActivity) owner2.getContext()).getBinding().mProductData);
            ((SellerProductsListActivity) owner2.getContext()).getBinding().executePendingBindings();
        }
    }
}
