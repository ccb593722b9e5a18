/*
 * Smoothly scrolls the catalog fragment's scroll view to the list layout, aiming at its top plus
 * the scroll view's top.
 */
package app.seller.handlers;

public final class ScrollCatalogRunnable3
implements Runnable {
    public final CatalogHolder owner;

    public ScrollCatalogRunnable3(CatalogHolder catalogHolder) {
        this.owner = catalogHolder;
    }

    @Override
    public final void run() {
        CatalogHolder catalogHolder = this.owner;
        int top = catalogHolder.fragment.getBinding().scrollView.getTop();
        // For example, a scroll view top of 30 and a listLayout top of 900 give y = 930.
        int offset = catalogHolder.fragment.getBinding().listLayout.getTop() + top;
        catalogHolder.fragment.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
