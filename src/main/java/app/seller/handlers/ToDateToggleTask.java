package app.seller.handlers;

public final class ToDateToggleTask implements Runnable {
    public final CartFragment owner;

    public ToDateToggleTask(CartFragment cartFragment) {
        this.owner = cartFragment;
    }

    public final void run() {
        CartFragment cartFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        int top = cartFragment.activity.getBinding().scrollView.getTop();
        int top2 = cartFragment.activity.getBinding().toDateLayout.getTop() + top;
        cartFragment.activity.getBinding().scrollView.smoothScrollTo(0, top2);
    }
}
