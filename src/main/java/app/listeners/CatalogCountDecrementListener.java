/*
 * Dialog click handler for a catalog screen that dismisses the dialog, lowers the activity's
 * pageNumber field by one and then calls loadData.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

public final class CatalogCountDecrementListener implements DialogInterface.OnClickListener {
    public final CatalogActivity activity;

    public CatalogCountDecrementListener(CatalogActivity catalogActivity) {
        this.activity = catalogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CatalogActivity catalogActivity = this.activity;
        dialogInterface.dismiss();
        // Lowered before loadData runs, e.g. 3 becomes 2, so any read of pageNumber inside
        // loadData sees the new value.
        catalogActivity.pageNumber--;
        catalogActivity.loadData();
    }
}
