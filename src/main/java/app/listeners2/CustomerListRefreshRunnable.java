/*
 * Runnable that reloads the customer list's data wherever it is run, without changing the paging
 * or the loading flags.
 */
package app.listeners2;

import com.lorvilia.mobikulmp.activities.CustomerListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerListRefreshRunnable implements Runnable {
    public final CustomerListActivity activity;

    public CustomerListRefreshRunnable(CustomerListActivity customerListActivity) {
        this.activity = customerListActivity;
    }

    @Override
    public final void run() {
        CustomerListActivity customerListActivity = this.activity;
        int i = CustomerListActivity.q;
        // Throws if the captured activity is null, in which case loadData is never reached.
        Intrinsics.checkNotNullParameter(customerListActivity, "this$0");
        customerListActivity.loadData();
    }
}
