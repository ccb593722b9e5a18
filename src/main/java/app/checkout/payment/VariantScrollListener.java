/*
 * Shows and hides the shipping screen's proceed control as the fragment's scroll container moves.
 * Each scroll change compares the new vertical offset with the old one and with the remaining
 * scroll range. The control is then faded and slid away, or brought back. Unlike the cart
 * listener, showing the control depends on no model data, so the else branch always animates it
 * back in.
 */
package app.checkout.payment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

import app.databinding.CheckoutShippingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VariantScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ShippingInfoFragment owner;

    public VariantScrollListener(ShippingInfoFragment shippingInfoFragment) {
        this.owner = shippingInfoFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ShippingInfoFragment shippingInfoFragment = this.owner;
        // Example: content 1500 px tall in a 1000 px container gives a range of 500, so the limit
        // is 400. A downward scroll to an offset of 400 or less hides the control by sliding it
        // down its own height. An upward scroll, or any offset above 400, restores it.
        Intrinsics.checkNotNullParameter(shippingInfoFragment, "this$0");
        // Hide the bottom bar while scrolling down before the end of the content, show it otherwise
        if ((scrollY - oldScrollY >= 0) && scrollY <= (shippingInfoFragment.mContentViewBinding.scrollContainer.getChildAt(0).getHeight() - shippingInfoFragment.mContentViewBinding.scrollContainer.getHeight()) - 100) {
            ((CheckoutShippingBinding) shippingInfoFragment.mContentViewBinding).getProceedText().animate().alpha(0.0f).translationY(((CheckoutShippingBinding) shippingInfoFragment.mContentViewBinding).getProceedText().getHeight()).setInterpolator(new AccelerateInterpolator(1.4f));
        } else {
            ((CheckoutShippingBinding) shippingInfoFragment.mContentViewBinding).getProceedText().animate().alpha(1.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator(1.4f));
        }
    }
}
