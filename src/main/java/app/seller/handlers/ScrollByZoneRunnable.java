/*
 * Smoothly scrolls the uploader screen's scroll view to the SEO information block, adding the
 * scroll view's top to the block's top.
 */
package app.seller.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollByZoneRunnable implements Runnable {
    public final ProfileImageUploader owner;

    public ScrollByZoneRunnable(ProfileImageUploader owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        ProfileImageUploader owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        int top = owner2.activity.getBinding().scrollView.getTop();
        // Target y is the sum of both tops; for example, a scroll view top of 50 and a block top
        // of 1200 scroll to 1250.
        int i2 = owner2.activity.getBinding().seoInformation.getTop() + top;
        owner2.activity.getBinding().scrollView.smoothScrollTo(0, i2);
    }
}
