/*
 * Smoothly scrolls the create-attribute screen so the basic-information section comes into view,
 * reaching the views through the presenter's activity binding.
 */
package app.seller.handlers;

public final class ExpandOptionsRunnable implements Runnable {
    public final CreateAttributePresenter owner;

    public ExpandOptionsRunnable(CreateAttributePresenter createAttributePresenter) {
        this.owner = createAttributePresenter;
    }

    public final void run() {
        CreateAttributePresenter createAttributePresenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAttributePresenter, "this$0");
        int top = createAttributePresenter.activity.getContentViewBinding().scrollView.getTop();
        // The target y is the scroll view's own top plus the section's top; for example, 40 + 600
        // scrolls to y = 640.
        int top2 = createAttributePresenter.activity.getContentViewBinding().basicInformation.getTop() + top;
        createAttributePresenter.activity.getContentViewBinding().scrollView.smoothScrollTo(0, top2);
    }
}
