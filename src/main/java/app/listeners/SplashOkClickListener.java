/*
 * OK button handler for the splash screen dialog. A click closes the dialog, marks the bound
 * selection as made and has the splash activity call its API.
 */
package app.listeners;

import android.content.DialogInterface;

import app.databinding.SelectionBinding;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class SplashOkClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashOkClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashScreenActivity splashScreenActivity = SplashOkClickListener.this.activity;
        Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        SelectionBinding selectionBinding = splashScreenActivity.mContentViewBinding;
        // The binding has to be assigned already. If it is not, the Kotlin runtime throws an
        // uninitialized property error after the dialog is dismissed and before the API is called.
        if (selectionBinding != null) {
            selectionBinding.setSelected(Boolean.TRUE);
            splashScreenActivity.callApi();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContentViewBinding");
            throw null;
        }
    }
}
