/*
 * Button handler for a splash screen dialog. A click calls finishAffinity, which ends the splash
 * activity and each activity beneath it with the same affinity, and it does not dismiss the dialog
 * first.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

@SuppressWarnings("Convert2Lambda")
public final class SplashFinishOnClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashFinishOnClickListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashScreenActivity splashScreenActivity = SplashFinishOnClickListener.this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        splashScreenActivity.finishAffinity();
    }
}
