/*
 * Smoothly scrolls the seller profile edit screen so the image and theme section comes into view,
 * using the uploader's activity binding.
 */
package app.seller.handlers;

public final class SectionToggleAction6 implements Runnable {
    public final ProfileImageUploader owner;

    public SectionToggleAction6(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    public final void run() {
        ProfileImageUploader profileImageUploader = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageUploader, "this$0");
        int top = profileImageUploader.activity.getBinding().scrollView.getTop();
        // The target y sums the scroll view's top and the section's top; for example, 40 + 1200
        // gives 1240.
        int top2 = profileImageUploader.activity.getBinding().imageAndThemeInformation.getTop() + top;
        profileImageUploader.activity.getBinding().scrollView.smoothScrollTo(0, top2);
    }
}
