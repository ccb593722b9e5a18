package app.listeners;

import android.graphics.Rect;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

public final class ProductAvailabilityVisibilityRunnable implements Runnable {
    public final ProductDetailsActivity activity;
    public final Rect visibleRect;

    // Shows the floating actions while the product is available and the inline actions are not fully on screen.
    private static final void updateFloatingActions(ProductDetailsActivity productDetailsActivity, Rect rect) {
        ProductDetailsPageModel productDetailsPageModel = productDetailsActivity.getBinding().productDetails;
        if (productDetailsPageModel.isAvailable() && (!productDetailsActivity.getBinding().actionsLayout.getGlobalVisibleRect(rect) || productDetailsActivity.getBinding().actionsLayout.getHeight() != rect.height() || productDetailsActivity.getBinding().actionsLayout.getWidth() != rect.width())) {
            productDetailsActivity.getBinding().floatingActionsLayout.setVisibility(0);
        } else {
            productDetailsActivity.getBinding().floatingActionsLayout.setVisibility(8);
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
