/*
 * Smoothly scrolls the checkout payment screen so that its title is in view. The target offset
 * combines the scroll view's top with the title's top in the bound layout.
 */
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
        CheckoutPaymentHandler owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int scrollViewTop = owner.getMFragmentContext().mContentViewBinding.scrollView.getTop();
        // Example: if the scroll view's top is 40 and the title's top is 200, y is 240 and the
        // view scrolls to that vertical position with x fixed at 0.
        int y = scrollViewTop + owner.getMFragmentContext().mContentViewBinding.titleText.getTop();
        owner.getMFragmentContext().mContentViewBinding.scrollView.smoothScrollTo(0, y);
    }
}
