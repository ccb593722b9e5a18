package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity;

import f.m.c.i_2;

public final class MarketplaceLandingNoopDismissListener implements DialogInterface.OnClickListener {
    public static final MarketplaceLandingNoopDismissListener INSTANCE = new MarketplaceLandingNoopDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = MarketplaceLandingActivity.q;
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
