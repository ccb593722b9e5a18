/*
 * Click handler for a popup view that first tells the product details fragment the wish list popup
 * was clicked, then dismisses the popup window.
 */
package app.checkout;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissWishListPopupClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;

    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        fragment.onWishListPopupClicked();
        popupWindow.dismiss();
    }

    public DismissWishListPopupClickListener(ProductDetailsFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }
}
