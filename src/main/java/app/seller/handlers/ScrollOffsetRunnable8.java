/*
 * Smoothly scrolls the transaction form so its third container comes into view, reaching the views
 * through the handler's fragment content binding.
 */
package app.seller.handlers;

public final class ScrollOffsetRunnable8 implements Runnable {
    public final TransactionFormHandler owner;

    public ScrollOffsetRunnable8(TransactionFormHandler transactionFormHandler) {
        this.owner = transactionFormHandler;
    }

    public final void run() {
        TransactionFormHandler transactionFormHandler = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionFormHandler, "this$0");
        int top = transactionFormHandler.getFragment().contentViewBinding().scrollView.getTop();
        // The target y is the scroll view's top plus the third container's top; for example, 50 +
        // 750 scrolls to y = 800.
        int top2 = transactionFormHandler.getFragment().contentViewBinding().thirdContainer.getTop() + top;
        transactionFormHandler.getFragment().contentViewBinding().scrollView.smoothScrollTo(0, top2);
    }
}
