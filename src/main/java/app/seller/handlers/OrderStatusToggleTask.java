package app.seller.handlers;

public final class OrderStatusToggleTask implements Runnable {
    public final CartFragment owner;

    public OrderStatusToggleTask(CartFragment cartFragment) {
        this.owner = cartFragment;
    }

    public final void run() {
        CartFragment cartFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        int top = cartFragment.activity.getBinding().scrollView.getTop();
        int top2 = cartFragment.activity.getBinding().orderStatusLayout.getTop() + top;
        cartFragment.activity.getBinding().scrollView.smoothScrollTo(0, top2);
    }
}
