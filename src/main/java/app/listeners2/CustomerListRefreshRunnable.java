package app.listeners2;

import com.lorvilia.mobikulmp.activities.CustomerListActivity;

import f.m.c.i_2;

public final class CustomerListRefreshRunnable implements Runnable {
    public final CustomerListActivity activity;

    public CustomerListRefreshRunnable(CustomerListActivity customerListActivity) {
        this.activity = customerListActivity;
    }

    @Override
    public final void run() {
        CustomerListActivity customerListActivity = this.activity;
        int i = CustomerListActivity.q;
        i_2.f(customerListActivity, "this$0");
        customerListActivity.loadData();
    }
}
