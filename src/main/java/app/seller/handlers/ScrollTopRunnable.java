package app.seller.handlers;

public final class ScrollTopRunnable
implements Runnable {
    public final ProductDetailHolder owner;

    public ScrollTopRunnable(ProductDetailHolder productDetailHolder) {
        this.owner = productDetailHolder;
    }

    @Override
    public final void run() {
        ProductDetailHolder productDetailHolder = this.owner;
        int top = productDetailHolder.fragment.getBinding().scrollView.getTop();
        int offset = productDetailHolder.fragment.getBinding().topLayout.getTop() + top;
        productDetailHolder.fragment.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
