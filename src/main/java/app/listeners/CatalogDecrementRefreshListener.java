/*
 * Dialog button handler for the catalog screen. It closes the dialog, steps the activity's page
 * number back by one and loads data again, so the reload runs with the lowered page number.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

public final class CatalogDecrementRefreshListener implements DialogInterface.OnClickListener {
    public final CatalogActivity activity;

    private static final void retryPreviousPage(CatalogActivity catalogActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The decrement has to happen before loadData() so the load reads the lowered value, e.g.
        // page 3 becomes 2.
        catalogActivity.pageNumber--;
        catalogActivity.loadData();
    }

    public CatalogDecrementRefreshListener(CatalogActivity catalogActivity) {
        this.activity = catalogActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        retryPreviousPage(this.activity, dialogInterface, which);
    }
}
