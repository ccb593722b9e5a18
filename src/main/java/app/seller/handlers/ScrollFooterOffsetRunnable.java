/*
 * Smoothly scrolls the dashboard binding's scroll view to the payout section, targeting its top
 * plus the scroll view's top.
 */
package app.seller.handlers;

public final class ScrollFooterOffsetRunnable
implements Runnable {
    public final DashboardHandler owner;

    public ScrollFooterOffsetRunnable(DashboardHandler dashboardHandler) {
        this.owner = dashboardHandler;
    }

    @Override
    public final void run() {
        DashboardHandler dashboardHandler = this.owner;
        int top = dashboardHandler.mContext.getBinding().scrollView.getTop();
        // For example, a scroll view top of 60 and a payoutSection top of 700 give y = 760.
        int offset = dashboardHandler.mContext.getBinding().payoutSection.getTop() + top;
        dashboardHandler.mContext.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
