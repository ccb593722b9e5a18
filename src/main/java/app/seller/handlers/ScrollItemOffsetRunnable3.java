/*
 * Smoothly scrolls the profile activity's scroll view to the payment information section, aiming
 * at its top plus the scroll view's top.
 */
package app.seller.handlers;

public final class ScrollItemOffsetRunnable3
implements Runnable {
    public final ProfileImageUploader owner;

    public ScrollItemOffsetRunnable3(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    @Override
    public final void run() {
        ProfileImageUploader profileImageUploader = this.owner;
        int top = profileImageUploader.activity.getBinding().scrollView.getTop();
        // For example, a scroll view top of 56 and a paymentInfoInformation top of 900 scroll to y
        // = 956.
        int offset = profileImageUploader.activity.getBinding().paymentInfoInformation.getTop() + top;
        profileImageUploader.activity.getBinding().scrollView.smoothScrollTo(0, offset);
    }
}
