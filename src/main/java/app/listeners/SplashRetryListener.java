/*
 * Dialog click handler for retrying on the splash screen: it dismisses the dialog, sets the
 * activity's content binding to selected, and then calls callApi again.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

import app.databinding.SelectionBinding;

public final class SplashRetryListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashRetryListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashScreenActivity activity = this.activity;
        dialogInterface.dismiss();
        SelectionBinding binding = activity.mContentViewBinding;
        // Set before callApi starts, so the binding is already selected while the call runs.
        binding.setSelected(true);
        activity.callApi();
    }
}
