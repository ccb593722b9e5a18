package app.seller.handlers;

public final class FromDateToggleTask implements Runnable {
    public final CartFragment owner;

    public FromDateToggleTask(CartFragment cartFragment) {
        this.owner = cartFragment;
    }

    public final void run() {
        CartFragment cartFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        int top = cartFragment.activity.getBinding().scrollView.getTop();
        int top2 = cartFragment.activity.getBinding().fromDateLayout.getTop() + top;
        cartFragment.activity.getBinding().scrollView.smoothScrollTo(0, top2);
    }
}
