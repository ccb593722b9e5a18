package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.HomeActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class HomeRefreshDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeRefreshDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        HomeActivity activity = HomeRefreshDialogListener.this.activity;
        i_2.f(activity, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        activity.getMContentViewBinding().swipeRefreshLayout.setRefreshing(true);
        activity.callApi();
    }
}
