/*
 * Dismiss handler for a splash screen dialog. However the dialog is dismissed, it calls
 * finishAffinity(), closing the splash activity and the activities below it in the task that share
 * its affinity.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

public final class SplashScreenDismissAffinityListener implements DialogInterface.OnDismissListener {
    public final SplashScreenActivity activity;

    private static final void closeApp(Activity activity, DialogInterface dialogInterface) {
        activity.finishAffinity();
    }

    public SplashScreenDismissAffinityListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        closeApp(this.activity, dialogInterface);
    }
}
