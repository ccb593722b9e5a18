/*
 * Touch listener that removes the fragment's pending runnable from its handler when a touch ends
 * or is cancelled; it returns false, so the view still handles the event.
 */
package app.checkout;

import android.view.MotionEvent;
import android.view.View;

public final class TouchCallbackRemover2 implements View.OnTouchListener {
    public final ProductDetailsFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            fragment.handler.removeCallbacks(fragment.pendingRunnable);
        }
        return false;
    }

    public TouchCallbackRemover2(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
