/*
 * Dialog button handler for the orders screen. It dismisses the dialog, steps the activity's page
 * number back by one and calls loadData() to load again.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyOrdersActivity;

public final class MyOrdersDecrementReloadListener implements DialogInterface.OnClickListener {
    public final MyOrdersActivity activity;

    private static final void retryPreviousPage(MyOrdersActivity myOrdersActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Lowered before loadData() so the new load sees it, e.g. 3 becomes 2.
        myOrdersActivity.pageNumber--;
        myOrdersActivity.loadData();
    }

    public MyOrdersDecrementReloadListener(MyOrdersActivity myOrdersActivity) {
        this.activity = myOrdersActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        retryPreviousPage(this.activity, dialogInterface, which);
    }
}
