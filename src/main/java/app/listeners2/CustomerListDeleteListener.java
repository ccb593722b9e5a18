/*
 * Closes the dialog, shows the loading state and reloads the customer list through the activity's
 * loadData.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CustomerListActivity;

public final class CustomerListDeleteListener implements DialogInterface.OnClickListener {

    public final CustomerListActivity activity;

    public CustomerListDeleteListener(CustomerListActivity customerListActivity) {
        super();
        this.activity = customerListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The page counter is stepped back by one before the reload, so loadData sees a page
        // number that is one lower, for example 3 becomes 2.
        this.activity.pageNumber--;
        this.activity.getBinding().setLoading(Boolean.TRUE);
        this.activity.loadData();
    }
}
