/*
 * Retry button handler for a home screen dialog. A click closes the dialog, turns on the
 * pull-to-refresh indicator and has the activity call its API again.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class HomeRefreshDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeRefreshDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        HomeActivity activity = HomeRefreshDialogListener.this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // The indicator is switched on before callApi, so it already shows when the reload starts.
        activity.getMContentViewBinding().swipeRefreshLayout.setRefreshing(true);
        activity.callApi();
    }
}
