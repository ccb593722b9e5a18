/*
 * Smoothly scrolls the dashboard's scroll view to the reviews section, using the scroll view's top
 * offset plus the section's own top.
 */
package app.seller.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollByHeaderRunnable implements Runnable {
    public final DashboardHandler owner;

    public ScrollByHeaderRunnable(DashboardHandler owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        DashboardHandler owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        int top = owner2.mContext.getBinding().scrollView.getTop();
        // Target y is the sum of both tops; for example, a scroll view top of 100 and a section
        // top of 640 give 740.
        int i2 = owner2.mContext.getBinding().reviewsSection.getTop() + top;
        owner2.mContext.getBinding().scrollView.smoothScrollTo(0, i2);
    }
}
