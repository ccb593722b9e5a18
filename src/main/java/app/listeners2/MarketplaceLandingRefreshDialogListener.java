package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity;

import f.m.c.i_2;

public final class MarketplaceLandingRefreshDialogListener implements DialogInterface.OnClickListener {
    public final MarketplaceLandingActivity activity;

    public MarketplaceLandingRefreshDialogListener(MarketplaceLandingActivity marketplaceLandingActivity) {
        this.activity = marketplaceLandingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MarketplaceLandingActivity marketplaceLandingActivity = this.activity;
        int i2 = MarketplaceLandingActivity.q;
        i_2.f(marketplaceLandingActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        marketplaceLandingActivity.getMContentViewBinding().setLoading(Boolean.TRUE);
        marketplaceLandingActivity.loadData();
    }
}
