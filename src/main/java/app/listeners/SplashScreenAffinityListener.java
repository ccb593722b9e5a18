/*
 * Dialog click handler that calls finishAffinity on the splash screen activity, closing it and the
 * activities below it in the task that share its affinity; the dialog is not dismissed first.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

public final class SplashScreenAffinityListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashScreenAffinityListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        activity.finishAffinity();
    }
}
