/*
 * Click handler that expands or collapses the image-roles section. A visible container is hidden
 * and the header's arrow is set to point down. Otherwise the container is shown, the arrow is set
 * to point up, and a scroll to the header is scheduled. Only the header's end drawable is set; the
 * other three sides are cleared.
 */
package app.seller.fragments;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityListener implements android.view.View.OnClickListener {
    public final ProductImageRolesFragment owner;

    public ToggleVisibilityListener(ProductImageRolesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        ProductImageRolesFragment fragment = this.owner;
        final int i = ProductImageRolesFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An unset binding throws before any view changes.
        if (fragment.mContentViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentViewBinding");
            throw null;
        } else if (fragment.mContentViewBinding.rolesContainer.getVisibility() == 0) {
            fragment.mContentViewBinding.rolesContainer.setVisibility(View.GONE);
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = fragment.mContentViewBinding.rolesHeader;
            android.content.Context context = fragment.requireContext();
            appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(context, com.indiahandmade.R.drawable.ic_down_arrow_grey_wrapper), null);
        } else {
            fragment.mContentViewBinding.rolesContainer.setVisibility(View.VISIBLE);
            androidx.appcompat.widget.AppCompatTextView appCompatTextView2 = fragment.mContentViewBinding.rolesHeader;
            android.content.Context context2 = fragment.requireContext();
            appCompatTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(context2, com.indiahandmade.R.drawable.ic_up_arrow_grey_wrapper), null);
            // The scroll runs 200 ms later on the main thread. It reads the view positions at that
            // moment, after the container has been made visible. The collapse path schedules no
            // scroll.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ScrollOffsetRunnable(fragment), 200L);
        }
    }
}
