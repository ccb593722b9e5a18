/*
 * Dialog button handler for the splash screen that dismisses the dialog and finishes the splash
 * activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

public final class SplashScreenConfirmFinishListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    /**
     * Only this activity is finished here, unlike the finishAffinity handlers, which close the
     * whole affinity stack.
     */
    private static final void dismissAndFinish(Activity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }

    public SplashScreenConfirmFinishListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndFinish(this.activity, dialogInterface, which);
    }
}
