/*
 * Dialog button handler for the marketplace landing screen that closes the dialog, sets the
 * selected flag on the content binding and starts a fresh data load.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceLandingRefreshDialogListener implements DialogInterface.OnClickListener {
    public final MarketplaceLandingActivity activity;

    public MarketplaceLandingRefreshDialogListener(MarketplaceLandingActivity marketplaceLandingActivity) {
        this.activity = marketplaceLandingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MarketplaceLandingActivity marketplaceLandingActivity = this.activity;
        int i2 = MarketplaceLandingActivity.defaultValue;
        Intrinsics.checkNotNullParameter(marketplaceLandingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        // The flag is set to true before loadData is called, so it is already in place while the
        // load runs.
        marketplaceLandingActivity.getMContentViewBinding().setSelected(Boolean.TRUE);
        marketplaceLandingActivity.loadData();
    }
}
