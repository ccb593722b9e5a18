package app.listeners;

import com.lorvilia.mobikul.activities.HomeActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class HomeReloadTask implements Runnable {
    public final HomeActivity activity;

    public HomeReloadTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = HomeReloadTask.this.activity;
        i_2.f(homeActivity, "this$0");
        homeActivity.reload();
    }
}
