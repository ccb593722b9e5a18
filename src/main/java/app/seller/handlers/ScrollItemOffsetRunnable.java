/*
 * Smoothly scrolls the profile activity's scroll view to the policies section, aiming at that
 * section's top plus the scroll view's own top.
 */
package app.seller.handlers;

public final class ScrollItemOffsetRunnable
implements Runnable {
    public final ProfileImageUploader owner;

    public ScrollItemOffsetRunnable(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    @Override
    public final void run() {
        ProfileImageUploader profileImageUploader = this.owner;
        int top = profileImageUploader.activity.getBinding().scrollView.getTop();
        // For example, a scroll view top of 56 and a policiesInformation top of 1400 scroll to y =
        // 1456.
        int offset = profileImageUploader.activity.getBinding().policiesInformation.getTop() + top;
        profileImageUploader.activity.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
