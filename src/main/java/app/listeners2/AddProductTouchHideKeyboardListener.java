/*
 * Hides the soft keyboard for the add-product screen when a touch gesture ends, without consuming
 * the touch.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import app.util.UiUtils;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

/** A class that defines a [View.OnTouchListener] that hides the keyboard in [SellerAddProductActivity] when a touch ends. */
public final class AddProductTouchHideKeyboardListener implements View.OnTouchListener {
    public final SellerAddProductActivity addProductActivity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SellerAddProductActivity addProductActivity = this.addProductActivity;

        // Only ACTION_UP triggers hiding, so down and move events pass through untouched; a null
        // event is skipped rather than dereferenced.
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            UiUtils.UiHelper.hideKeyboard(addProductActivity);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public AddProductTouchHideKeyboardListener(SellerAddProductActivity addProductActivity) {
        this.addProductActivity = addProductActivity;
    }
}
