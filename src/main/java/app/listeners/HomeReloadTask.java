/*
 * Runnable wrapper that makes the held home activity call its API again each time it runs. It
 * keeps no state between runs.
 */
package app.listeners;

import com.lorvilia.mobikul.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class HomeReloadTask implements Runnable {
    public final HomeActivity activity;

    public HomeReloadTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = HomeReloadTask.this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.callApi();
    }
}
