/*
 * Smoothly scrolls the activity's content-view scroll view to the attribute values section, aiming
 * at that section's top plus the scroll view's top.
 */
package app.seller.handlers;

public final class ScrollTopRunnable
implements Runnable {
    public final CreateAttributePresenter owner;

    public ScrollTopRunnable(CreateAttributePresenter productDetailHolder) {
        this.owner = productDetailHolder;
    }

    @Override
    public final void run() {
        CreateAttributePresenter productDetailHolder = this.owner;
        int top = productDetailHolder.activity.getContentViewBinding().scrollView.getTop();
        // For example, a scroll view top of 48 and an attributeValues top of 640 give y = 688; the
        // horizontal position stays 0.
        int offset = productDetailHolder.activity.getContentViewBinding().attributeValues.getTop() + top;
        productDetailHolder.activity.getContentViewBinding().scrollView.smoothScrollTo(0, offset);
    }
}
