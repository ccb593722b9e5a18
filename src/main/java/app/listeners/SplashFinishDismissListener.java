/*
 * Runs when a splash screen dialog is dismissed, whether by a button, a back press or a dismiss
 * call. It then finishes the splash activity and the activities below it that share its affinity,
 * the same as SplashDismissListener.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

@SuppressWarnings("Convert2Lambda")
public final class SplashFinishDismissListener implements DialogInterface.OnDismissListener {
    public final SplashScreenActivity activity;

    public SplashFinishDismissListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SplashScreenActivity splashScreenActivity = SplashFinishDismissListener.this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        splashScreenActivity.finishAffinity();
    }
}
