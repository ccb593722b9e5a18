package app.seller.handlers;

public final class ScrollOffsetRunnable implements Runnable {
    public final MediaGalleryViewModel owner;

    public ScrollOffsetRunnable(MediaGalleryViewModel mediaGalleryViewModel) {
        this.owner = mediaGalleryViewModel;
    }

    public final void run() {
        MediaGalleryViewModel mediaGalleryViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaGalleryViewModel, "this$0");
        int top = mediaGalleryViewModel.activity.getBinding().scrollView.getTop();
        int top2 = mediaGalleryViewModel.activity.getBinding().imageLayout.getTop() + top;
        mediaGalleryViewModel.activity.getBinding().scrollView.smoothScrollTo(0, top2);
    }
}
