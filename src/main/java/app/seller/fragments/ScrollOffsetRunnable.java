/*
 * Delayed task that smoothly scrolls the image-roles screen to bring the roles header into view.
 * The target is the header's top plus the scroll view's own top.
 */
package app.seller.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollOffsetRunnable implements Runnable {
    public final ProductImageRolesFragment owner;

    public ScrollOffsetRunnable(ProductImageRolesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        ProductImageRolesFragment fragment = this.owner;
        final int i = ProductImageRolesFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // For example, a scroll view top of 0 and a header top of 480 give a target y of 480. The
        // x position always stays 0.
        int top = fragment.mContentViewBinding != null ? fragment.mContentViewBinding.scrollView.getTop() + fragment.mContentViewBinding.rolesHeader.getTop() : 0;
        // If the binding is missing, the fallback target of 0 is never used, because this branch
        // throws instead.
        if (fragment.mContentViewBinding != null) {
            fragment.mContentViewBinding.scrollView.smoothScrollTo(0, top);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContentViewBinding");
            throw null;
        }
    }
}
