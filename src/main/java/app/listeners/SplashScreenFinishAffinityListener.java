/*
 * Dialog button handler for the splash screen. It calls finishAffinity() on the splash activity,
 * ending it and the activities below it in the task with the same affinity.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

public final class SplashScreenFinishAffinityListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    /**
     * The dialog is not dismissed here. The handler relies only on the affinity finish to close
     * the screen.
     */
    private static final void closeApp(Activity activity, DialogInterface dialogInterface, int which) {
        activity.finishAffinity();
    }

    public SplashScreenFinishAffinityListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        closeApp(this.activity, dialogInterface, which);
    }
}
