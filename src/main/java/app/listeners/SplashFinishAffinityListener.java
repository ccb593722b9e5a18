/*
 * Dialog button handler that calls finishAffinity on the splash screen activity. That finishes it
 * and the activities below it in the same task with the same affinity; the dialog is not dismissed
 * separately.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

public final class SplashFinishAffinityListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashFinishAffinityListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashScreenActivity splashScreenActivity = this.activity;
        splashScreenActivity.finishAffinity();
    }
}
