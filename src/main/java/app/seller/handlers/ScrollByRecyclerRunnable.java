/*
 * Smoothly scrolls the uploader screen's scroll view to the social profiles block, using the
 * scroll view's top plus that block's top.
 */
package app.seller.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollByRecyclerRunnable implements Runnable {
    public final ProfileImageUploader owner;

    public ScrollByRecyclerRunnable(ProfileImageUploader owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        ProfileImageUploader owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        int top = owner2.activity.getBinding().scrollView.getTop();
        // Target y is the sum of both tops; for example, a scroll view top of 120 and a block top
        // of 900 give 1020.
        int i2 = owner2.activity.getBinding().socialProfilesInformation.getTop() + top;
        owner2.activity.getBinding().scrollView.smoothScrollTo(0, i2);
    }
}
