/*
 * Shows or hides a sticky copy of the product page's action buttons as the page scrolls. On each
 * scroll event it measures how much of the main action buttons is on screen and compares the
 * scroll offset with their position.
 */
package app.listeners;

import android.view.View;
import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class ProductDetailsScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ProductDetailsActivity activity;
    /**
     * Reused output buffer for getGlobalVisibleRect, filled again on each scroll event instead of
     * allocating a new Rect each time.
     */
    public final Rect rect;

    public ProductDetailsScrollListener(ProductDetailsActivity productDetailsActivity, Rect rect) {
        this.activity = productDetailsActivity;
        this.rect = rect;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
        ProductDetailsActivity productDetailsActivity = ProductDetailsScrollListener.this.activity;
        Rect rect = ProductDetailsScrollListener.this.rect;
        Intrinsics.checkNotNullParameter(productDetailsActivity, "this$0");
        Intrinsics.checkNotNullParameter(rect, "$rect");
        ProductDetailsPageModel productDetailsPageModel = productDetailsActivity.getMContentViewBinding().data;
        // Throws if no page model is bound yet, so this listener has to fire only after product
        // data is set.
        Intrinsics.checkNotNull(productDetailsPageModel);
        // The sticky buttons show while the main buttons are not fully on screen and not yet scrolled past
        if (productDetailsPageModel.isAvailable() && (!productDetailsActivity.getMContentViewBinding().actionButtonsLayout.getGlobalVisibleRect(rect)
                        || productDetailsActivity.getMContentViewBinding().actionButtonsLayout.getHeight() != rect.height()
                        || productDetailsActivity.getMContentViewBinding().actionButtonsLayout.getWidth() != rect.width())
                && !(((float) scrollY) > productDetailsActivity.getMContentViewBinding().actionButtonsLayout.getY())) {
            // The buttons count as fully visible only when the visible rect matches the layout's
            // own height and width. For example, buttons at y 1200 that are clipped off screen
            // with scrollY 300 show the sticky bar.
            productDetailsActivity.getMContentViewBinding().stickyActionButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            // Hidden for unavailable products, while the main buttons are fully visible, and once
            // scrollY passes their y, for example at scrollY 1500.
            productDetailsActivity.getMContentViewBinding().stickyActionButtonsLayout.setVisibility(View.GONE);
        }
    }
}
