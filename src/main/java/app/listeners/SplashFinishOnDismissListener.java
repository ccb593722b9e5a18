/*
 * Dismiss handler for a splash screen dialog. Whatever closes the dialog, it calls finishAffinity,
 * so the splash activity and the activities below it in its task that share its affinity all
 * finish.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

@SuppressWarnings("Convert2Lambda")
public final class SplashFinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final SplashScreenActivity activity;

    public SplashFinishOnDismissListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SplashScreenActivity splashScreenActivity = SplashFinishOnDismissListener.this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        splashScreenActivity.finishAffinity();
    }
}
