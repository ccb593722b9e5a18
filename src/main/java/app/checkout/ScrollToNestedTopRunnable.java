/*
 * Smoothly scrolls the host's scroll view to y = nested top layout top + scroll view top (for
 * example 300 + 120 = 420), with x 0.
 */
package app.checkout;

public final class ScrollToNestedTopRunnable implements Runnable {
    public final ProductDetailsFragment fragment;

    @Override
    public final void run() {
        int top = fragment.hostFragment.getBinding().scrollView.getTop();
        int y = fragment.hostFragment.getBinding().nestedTopLayout.getTop() + top;
        fragment.hostFragment.getBinding().scrollView.smoothScrollTo(0, y);
    }

    public ScrollToNestedTopRunnable(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
