/*
 * Smoothly scrolls the host's scroll view to y = footer top + scroll view top (for example 900 +
 * 120 = 1020), keeping x at 0.
 */
package app.checkout;

public final class ScrollToFooterRunnable implements Runnable {
    public final ProductDetailsFragment fragment;

    @Override
    public final void run() {
        int top = fragment.hostFragment.getBinding().scrollView.getTop();
        int y = fragment.hostFragment.getBinding().footerLayout.getTop() + top;
        fragment.hostFragment.getBinding().scrollView.smoothScrollTo(0, y);
    }

    public ScrollToFooterRunnable(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
