/*
 * Smoothly scrolls the product form fragment's scroll view to visibilityLayout, targeting that
 * layout's top plus the scroll view's top.
 */
package app.seller.handlers;

public final class ScrollVisibleOffsetRunnable
implements Runnable {
    public final ProductFormHandler owner;

    public ScrollVisibleOffsetRunnable(ProductFormHandler productFormHandler) {
        this.owner = productFormHandler;
    }

    @Override
    public final void run() {
        ProductFormHandler productFormHandler = this.owner;
        int top = productFormHandler.fragment.getBinding().scrollView.getTop();
        // For example, a scroll view top of 50 and a visibilityLayout top of 1500 give a target y
        // of 1550.
        int offset = productFormHandler.fragment.getBinding().visibilityLayout.getTop() + top;
        productFormHandler.fragment.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
