/*
 * Scrolls the create-attribute screen's scroll view to its bottom when run, reaching the view
 * through the presenter's activity binding.
 */
package app.seller.handlers;

public final class AddOptionRunnable implements Runnable {
    /**
     * The presenter must be non-null, or run throws before scrolling.
     */
    public final CreateAttributePresenter owner;

    public AddOptionRunnable(CreateAttributePresenter createAttributePresenter) {
        this.owner = createAttributePresenter;
    }

    public final void run() {
        CreateAttributePresenter createAttributePresenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAttributePresenter, "this$0");
        // 130 is View.FOCUS_DOWN: scroll to the bottom.
        createAttributePresenter.activity.getContentViewBinding().scrollView.fullScroll(130);
    }
}
