/*
 * Smoothly scrolls the product form fragment's scroll view to shippingLayout, targeting that
 * layout's top plus the scroll view's top.
 */
package app.seller.handlers;

public final class ScrollShippingOffsetRunnable
implements Runnable {
    public final ProductFormHandler owner;

    public ScrollShippingOffsetRunnable(ProductFormHandler productFormHandler) {
        this.owner = productFormHandler;
    }

    @Override
    public final void run() {
        ProductFormHandler productFormHandler = this.owner;
        int top = productFormHandler.fragment.getBinding().scrollView.getTop();
        // For example, a scroll view top of 50 and a shippingLayout top of 1000 give a target y of
        // 1050.
        int offset = productFormHandler.fragment.getBinding().shippingLayout.getTop() + top;
        productFormHandler.fragment.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
