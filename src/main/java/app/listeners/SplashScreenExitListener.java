/*
 * Dialog click handler that dismisses its dialog and then finishes only the splash screen
 * activity, unlike SplashScreenAffinityListener, which also ends the activities sharing its
 * affinity.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

public final class SplashScreenExitListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashScreenExitListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
