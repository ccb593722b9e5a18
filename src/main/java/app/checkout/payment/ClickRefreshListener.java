/*
 * Closes the owning order-tracking bottom sheet whenever the attached view is tapped; the view
 * argument is never read.
 */
package app.checkout.payment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRefreshListener implements View.OnClickListener {
    public final OrderTrackingFragment owner;

    public ClickRefreshListener(OrderTrackingFragment orderTrackingFragment) {
        this.owner = orderTrackingFragment;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment orderTrackingFragment = this.owner;
        // A listener built with a null fragment throws here instead of dismissing anything.
        Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
        orderTrackingFragment.dismiss();
    }
}
