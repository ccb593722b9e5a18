/*
 * Smoothly scrolls the profile activity's scroll view to the shop information layout, aiming at
 * its top plus the scroll view's own top.
 */
package app.seller.handlers;

public final class ScrollItemOffsetRunnable2
implements Runnable {
    public final ProfileImageUploader owner;

    public ScrollItemOffsetRunnable2(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    @Override
    public final void run() {
        ProfileImageUploader profileImageUploader = this.owner;
        int top = profileImageUploader.activity.getBinding().scrollView.getTop();
        // For example, a scroll view top of 56 and a shopInformationLayout top of 250 scroll to y
        // = 306.
        int offset = profileImageUploader.activity.getBinding().shopInformationLayout.getTop() + top;
        profileImageUploader.activity.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
