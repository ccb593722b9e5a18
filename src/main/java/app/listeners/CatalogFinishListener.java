/*
 * Dialog button handler for the catalog screen that closes the dialog and then finishes the
 * catalog activity, leaving that screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

public final class CatalogFinishListener implements DialogInterface.OnClickListener {
    public final CatalogActivity activity;

    /**
     * Takes the activity as a plain Activity, since only finish() is needed after the dismissal.
     */
    private static final void dismissAndFinish(Activity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.finish();
    }

    public CatalogFinishListener(CatalogActivity catalogActivity) {
        this.activity = catalogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndFinish(this.activity, dialogInterface, which);
    }
}
