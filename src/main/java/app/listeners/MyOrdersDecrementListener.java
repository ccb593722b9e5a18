/*
 * Dialog click handler for an orders list that dismisses the dialog, lowers the activity's
 * pageNumber by one and then calls loadData.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyOrdersActivity;

public final class MyOrdersDecrementListener implements DialogInterface.OnClickListener {
    public final MyOrdersActivity activity;

    public MyOrdersDecrementListener(MyOrdersActivity myOrdersActivity) {
        this.activity = myOrdersActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyOrdersActivity myOrdersActivity = this.activity;
        dialogInterface.dismiss();
        // The decrement comes first, e.g. 2 becomes 1, so any read of pageNumber inside loadData
        // sees the lowered value.
        myOrdersActivity.pageNumber--;
        myOrdersActivity.loadData();
    }
}
