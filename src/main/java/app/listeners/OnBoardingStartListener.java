/*
 * On a dialog button press, closes the dialog, sets the onboarding screen's enabled flag to true
 * through its binding, and starts an onboarding data fetch. The fetch goes through the view model
 * held by that binding and receives success, failure and cancel callbacks, each built around the
 * same activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OnBoardingActivity;

import app.checkout.OnBoardViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Start Logic on Click
 */
public final class OnBoardingStartListener implements DialogInterface.OnClickListener {

    @NotNull
    public final OnBoardingActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OnBoardingActivity onBoardingActivity = activity;
        dialogInterface.dismiss();
        // The flag is set before the view model check, so it turns true even when no fetch can
        // start.
        onBoardingActivity.getBinding().setEnabledFlag(Boolean.TRUE);
        OnBoardViewModel onBoardViewModel = onBoardingActivity.getBinding().mViewModel;
        // If the binding has no view model yet, the press only dismisses the dialog and sets the
        // flag.
        if (onBoardViewModel != null) {
            onBoardViewModel.fetchOnBoardData(
                    onBoardingActivity,
                    new OnSuccessCallback(onBoardingActivity),
                    new OnFailureCallback(onBoardingActivity),
                    new OnCancelCallback(onBoardingActivity)
            );
        }
    }

    public OnBoardingStartListener(@NotNull OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }
}
