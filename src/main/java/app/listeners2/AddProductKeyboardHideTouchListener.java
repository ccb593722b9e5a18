/*
 * Touch handler that hides the soft keyboard for the add-product activity when the user lifts a
 * finger, and never consumes the touch.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import app.util.UiUtils;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddProductKeyboardHideTouchListener implements View.OnTouchListener {
    public final SellerAddProductActivity activity;

    public AddProductKeyboardHideTouchListener(SellerAddProductActivity sellerAddProductActivity) {
        this.activity = sellerAddProductActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SellerAddProductActivity sellerAddProductActivity = this.activity;
        int i = SellerAddProductActivity.q;
        Intrinsics.checkNotNullParameter(sellerAddProductActivity, "this$0");
        boolean z = true;
        // The flag stays true only for a non-null event whose action is 1, MotionEvent.ACTION_UP;
        // a null event or any other action skips the keyboard call.
        if (motionEvent == null || motionEvent.getAction() != 1) {
            z = false;
        }
        if (z) {
            UiUtils.UiHelper uiHelper = UiUtils.UiHelper.INSTANCE;
            UiUtils.UiHelper.hideKeyboard(sellerAddProductActivity);
        }
        // Returning false lets normal touch handling continue.
        return false;
    }
}
