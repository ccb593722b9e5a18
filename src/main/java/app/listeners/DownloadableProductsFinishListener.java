/*
 * Dialog button handler for the downloadable products screen. It closes the dialog and then
 * finishes that activity, so choosing this button leaves the screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity;

public final class DownloadableProductsFinishListener implements DialogInterface.OnClickListener {
    public final MyDownloadableProductsActivity activity;

    /**
     * Dismissal runs before finish(), so the dialog does not outlive its host activity.
     */
    private static final void dismissAndFinish(Activity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }

    public DownloadableProductsFinishListener(MyDownloadableProductsActivity myDownloadableProductsActivity) {
        this.activity = myDownloadableProductsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndFinish(this.activity, dialogInterface, which);
    }
}
