/*
 * Smoothly scrolls the fragment reached through the date-selection listener so its FDContainer
 * view comes into view.
 */
package app.seller.handlers;

public final class FromDateToggleTask implements Runnable {
    public final DateSelectionListener owner;

    public FromDateToggleTask(DateSelectionListener cartFragment) {
        this.owner = cartFragment;
    }

    public final void run() {
        DateSelectionListener cartFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        int top = cartFragment.getFragment().getBinding().scrollView.getTop();
        // The target y sums the scroll view's top and the container's top; for example, 24 + 300
        // gives 324.
        int top2 = cartFragment.getFragment().getBinding().FDContainer.getTop() + top;
        cartFragment.getFragment().getBinding().scrollView.smoothScrollTo(0, top2);
    }
}
