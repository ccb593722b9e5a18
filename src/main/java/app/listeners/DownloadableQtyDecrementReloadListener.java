/*
 * Dialog button handler for the downloadable products screen that closes the dialog, moves the
 * activity's page number back by one and starts a new data load.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity;

public final class DownloadableQtyDecrementReloadListener implements DialogInterface.OnClickListener {
    public final MyDownloadableProductsActivity activity;

    private static final void retryPreviousPage(MyDownloadableProductsActivity myDownloadableProductsActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The order matters: loadData() reads pageNumber, so lowering it first makes the reload
        // ask for page 4 when the field held 5.
        myDownloadableProductsActivity.pageNumber--;
        myDownloadableProductsActivity.loadData();
    }

    public DownloadableQtyDecrementReloadListener(MyDownloadableProductsActivity myDownloadableProductsActivity) {
        this.activity = myDownloadableProductsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        retryPreviousPage(this.activity, dialogInterface, which);
    }
}
