/*
 * Smoothly scrolls the host's scroll view to y = header top + scroll view top (for example 40 +
 * 120 = 160), keeping x at 0.
 */
package app.checkout;

public final class ScrollToHeaderRunnable2 implements Runnable {
    public final ProductDetailsFragment fragment;

    @Override
    public final void run() {
        int top = fragment.hostFragment.getBinding().scrollView.getTop();
        int y = fragment.hostFragment.getBinding().headerLayout.getTop() + top;
        fragment.hostFragment.getBinding().scrollView.smoothScrollTo(0, y);
    }

    public ScrollToHeaderRunnable2(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
