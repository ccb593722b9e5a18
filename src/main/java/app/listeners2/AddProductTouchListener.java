/*
 * Hides the soft keyboard when a touch on the watched view ends, and does nothing for the other
 * touch phases.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import app.util.UiUtils;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

public final class AddProductTouchListener implements View.OnTouchListener {

    public final SellerAddProductActivity activity;

    public AddProductTouchListener(SellerAddProductActivity sellerAddProductActivity) {
        super();
        this.activity = sellerAddProductActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent != null && motionEvent.getAction() == 1) {
            UiUtils.UiHelper.hideKeyboard(this.activity);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // taps and scrolling, still runs after the keyboard is hidden.
        return false;
    }
}
