/*
 * Dialog button handler that closes the dialog and leaves the marketplace landing screen's state
 * untouched.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceLandingNoopDismissListener implements DialogInterface.OnClickListener {
    /**
     * The class is stateless, so one instance is shared; the button index passed to onClick has no
     * effect.
     */
    public static final MarketplaceLandingNoopDismissListener INSTANCE = new MarketplaceLandingNoopDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = MarketplaceLandingActivity.defaultValue;
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
