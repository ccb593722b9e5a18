package app.listeners;

import android.content.DialogInterface;

import app.databinding.SelectionBinding;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class SplashOkClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashOkClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashScreenActivity splashScreenActivity = SplashOkClickListener.this.activity;
        i_2.f(splashScreenActivity, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        SelectionBinding selectionBinding = splashScreenActivity.mContentViewBinding;
        if (selectionBinding != null) {
            selectionBinding.setSelected(Boolean.TRUE);
            splashScreenActivity.callApi();
        } else {
            i_2.l("mContentViewBinding");
            throw null;
        }
    }
}
