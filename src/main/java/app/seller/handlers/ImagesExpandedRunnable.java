/*
 * Smooth-scrolls the product form's scroll view to its images heading, reading both views from the
 * binding of the MediaGalleryViewModel's activity.
 */
package app.seller.handlers;

public final class ImagesExpandedRunnable implements Runnable {
    public final MediaGalleryViewModel owner;

    public ImagesExpandedRunnable(MediaGalleryViewModel mediaGalleryViewModel) {
        this.owner = mediaGalleryViewModel;
    }

    public final void run() {
        MediaGalleryViewModel mediaGalleryViewModel = this.owner;
        // Throws NullPointerException if the owner is null, before any view is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaGalleryViewModel, "this$0");
        int top = mediaGalleryViewModel.activity.getBinding().scrollView.getTop();
        // Heading top plus scroll view top, for example 400 + 80 = 480.
        int top2 = mediaGalleryViewModel.activity.getBinding().imagesHeading.getTop() + top;
        mediaGalleryViewModel.activity.getBinding().scrollView.smoothScrollTo(0, top2);
    }
}
