/*
 * Dialog click handler for a catalog screen: it dismisses the dialog and then finishes the stored
 * activity, behaving the same as CatalogDialogExitListener for every button index.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

public final class CatalogFinishListener2 implements DialogInterface.OnClickListener {
    public final CatalogActivity activity;

    public CatalogFinishListener2(CatalogActivity catalogActivity) {
        this.activity = catalogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
