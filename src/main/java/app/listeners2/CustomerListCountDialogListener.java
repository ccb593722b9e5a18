/*
 * Dialog button handler for the customer list that closes the dialog, steps the page number back
 * by one, shows the loading state and reloads the data.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CustomerListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerListCountDialogListener implements DialogInterface.OnClickListener {
    public final CustomerListActivity activity;

    public CustomerListCountDialogListener(CustomerListActivity customerListActivity) {
        this.activity = customerListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        CustomerListActivity customerListActivity = this.activity;
        Intrinsics.checkNotNullParameter(customerListActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        // The decrement comes before loadData, so page 3, for example, becomes 2 before the reload
        // starts.
        customerListActivity.pageNumber--;
        customerListActivity.getBinding().setLoading(Boolean.TRUE);
        customerListActivity.loadData();
    }
}
