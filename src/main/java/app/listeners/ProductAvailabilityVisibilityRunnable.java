/*
 * Decides on each run whether the product screen's sticky action bar shows. It is shown while the
 * product is available and the inline action buttons are off screen or only partly visible, and
 * hidden otherwise. The Rect passed in is reused as the output of getGlobalVisibleRect on every
 * run.
 */
package app.listeners;

import android.view.View;
import android.graphics.Rect;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

public final class ProductAvailabilityVisibilityRunnable implements Runnable {
    public final ProductDetailsActivity activity;
    public final Rect visibleRect;

    // Shows the floating actions while the product is available and the inline actions are not fully on screen.
    private static final void updateFloatingActions(ProductDetailsActivity productDetailsActivity, Rect rect) {
        // Expects the binding's page model to be set before this runs.
        ProductDetailsPageModel productDetailsPageModel = productDetailsActivity.getMContentViewBinding().data;
        // If getGlobalVisibleRect returns false, short-circuiting skips the size checks. Partial
        // visibility is found by size: a layout 300 px tall with only 120 px on screen gives a
        // rect height that differs, so the sticky bar shows.
        if (productDetailsPageModel.isAvailable() && (!productDetailsActivity.getMContentViewBinding().actionButtonsLayout.getGlobalVisibleRect(rect) || productDetailsActivity.getMContentViewBinding().actionButtonsLayout.getHeight() != rect.height() || productDetailsActivity.getMContentViewBinding().actionButtonsLayout.getWidth() != rect.width())) {
            productDetailsActivity.getMContentViewBinding().stickyActionButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            productDetailsActivity.getMContentViewBinding().stickyActionButtonsLayout.setVisibility(View.GONE);
        }
    }

    public ProductAvailabilityVisibilityRunnable(ProductDetailsActivity productDetailsActivity, Rect rect) {
        this.activity = productDetailsActivity;
        this.visibleRect = rect;
    }

    @Override
    public final void run() {
        updateFloatingActions(this.activity, this.visibleRect);
    }
}
