/*
 * Reads both views from the binding of the MediaGalleryViewModel's activity and smooth-scrolls the
 * scroll view vertically to the downloadable heading.
 */
package app.seller.handlers;

/** Scrolls the product form to its section that was just expanded. */
public final class DownloadableExpandedRunnable implements Runnable {
    public final MediaGalleryViewModel owner;

    public DownloadableExpandedRunnable(MediaGalleryViewModel mediaGalleryViewModel) {
        this.owner = mediaGalleryViewModel;
    }

    @Override
    public final void run() {
        MediaGalleryViewModel mediaGalleryViewModel = this.owner;
        int top = mediaGalleryViewModel.activity.getBinding().scrollView.getTop();
        // The target is the heading's top plus the scroll view's own top. For example, 900 + 120
        // scrolls to 1020.
        int offset = mediaGalleryViewModel.activity.getBinding().downloadableHeading.getTop() + top;
        mediaGalleryViewModel.activity.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
