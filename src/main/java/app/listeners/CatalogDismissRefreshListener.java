/*
 * Dialog button handler for the catalog screen that dismisses the dialog and runs the activity's
 * loadData() again. Unlike the page-decrementing variant, it leaves the page number as it is.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

public final class CatalogDismissRefreshListener implements DialogInterface.OnClickListener {
    public final CatalogActivity activity;

    /**
     * The reload uses whatever pageNumber the activity currently holds.
     */
    private static final void dismissAndReload(CatalogActivity catalogActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        catalogActivity.loadData();
    }

    public CatalogDismissRefreshListener(CatalogActivity catalogActivity) {
        this.activity = catalogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndReload(this.activity, dialogInterface, which);
    }
}
