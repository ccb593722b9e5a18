/*
 * Shows and hides the cart fragment's checkout card as its nested scroll view moves. On each
 * scroll change it compares the new vertical offset with the old one and with the remaining scroll
 * range. It then fades and slides the card out of view or back into place. Showing the card reads
 * the cart details bound to the fragment's view binding, so those details must be set before the
 * user can scroll.
 */
package app.checkout.payment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CartScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CartFragment2 fragment;

    public CartScrollListener(CartFragment2 cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CartFragment2 cartFragment = this.fragment;
        // Example: content 2000 px tall in a 1200 px view gives a range of 800, so the limit is
        // 700. A downward scroll that stops at an offset of 700 or less hides the card. Any upward
        // scroll, or any offset past 700, takes the else branch.
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        // Hide the checkout bar while scrolling down before the end of the content; otherwise show it if checkout is allowed
        if ((scrollY - oldScrollY >= 0) && scrollY <= (cartFragment.mContentViewBinding.scrollView.getChildAt(0).getHeight() - cartFragment.mContentViewBinding.scrollView.getHeight()) - 100) {
            // The card slides down by its own height while it fades out, so it ends fully below
            // its resting place. A 120 px card moves 120 px.
            cartFragment.mContentViewBinding.checkoutCard.animate().alpha(0.0f).translationY(cartFragment.mContentViewBinding.checkoutCard.getHeight()).setInterpolator(new AccelerateInterpolator(1.4f));
        } else {
            CartDetailsResponseModel cartDetailsResponseModel = cartFragment.mContentViewBinding.mCartDetails;
            // Throws if no cart details are bound yet.
            Intrinsics.checkNotNull(cartDetailsResponseModel);
            if (cartDetailsResponseModel.isCheckoutAllowed()) {
                cartFragment.mContentViewBinding.checkoutCard.animate().alpha(1.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator(1.4f));
            }
        }
    }
}
