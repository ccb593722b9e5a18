/*
 * Dismiss callback that calls finishAffinity on the splash screen activity whenever the dialog it
 * is registered on goes away, whether by a button, cancellation or code.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

public final class SplashScreenDismissListener implements DialogInterface.OnDismissListener {
    public final SplashScreenActivity activity;

    public SplashScreenDismissListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        activity.finishAffinity();
    }
}
