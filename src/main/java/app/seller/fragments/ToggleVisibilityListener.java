package app.seller.fragments;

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
        if (fragment.mContentViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentViewBinding");
            throw null;
        } else if (fragment.mContentViewBinding.rolesContainer.getVisibility() == 0) {
            fragment.mContentViewBinding.rolesContainer.setVisibility(8);
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = fragment.mContentViewBinding.rolesHeader;
            android.content.Context context = fragment.requireContext();
            final Object staticField = b.i.c.a.a_4;
            appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, b.i.c.a.c_2.b(context, com.indiahandmade.R.drawable.ic_down_arrow_grey_wrapper), null);
        } else {
            fragment.mContentViewBinding.rolesContainer.setVisibility(0);
            androidx.appcompat.widget.AppCompatTextView appCompatTextView2 = fragment.mContentViewBinding.rolesHeader;
            android.content.Context context2 = fragment.requireContext();
            final Object staticField2 = b.i.c.a.a_4;
            appCompatTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, b.i.c.a.c_2.b(context2, com.indiahandmade.R.drawable.ic_up_arrow_grey_wrapper), null);
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ScrollOffsetRunnable(fragment), 200L);
        }
    }
}
