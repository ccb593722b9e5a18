/*
 * When the splash screen's dialog is dismissed, however that happens, this ends the splash
 * activity along with every activity below it in the same task that shares its affinity, through
 * finishAffinity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

@SuppressWarnings("Convert2Lambda")
public final class SplashDismissListener implements DialogInterface.OnDismissListener {
    public final SplashScreenActivity activity;

    public SplashDismissListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SplashScreenActivity splashScreenActivity = SplashDismissListener.this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        splashScreenActivity.finishAffinity();
    }
}
