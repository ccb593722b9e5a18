package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final CheckoutPaymentHandler owner;

    public ScrollToTopRunnable(CheckoutPaymentHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        CheckoutPaymentHandler this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int scrollViewTop = this$0.getMFragmentContext().mContentViewBinding.scrollView.getTop();
        int y = scrollViewTop + this$0.getMFragmentContext().mContentViewBinding.titleText.getTop();
        this$0.getMFragmentContext().mContentViewBinding.scrollView.smoothScrollTo(0, y);
    }
}
