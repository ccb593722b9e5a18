package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CustomerListActivity;

import f.m.c.i_2;

public final class CustomerListCountDialogListener implements DialogInterface.OnClickListener {
    public final CustomerListActivity activity;

    public CustomerListCountDialogListener(CustomerListActivity customerListActivity) {
        this.activity = customerListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        CustomerListActivity customerListActivity = this.activity;
        i_2.f(customerListActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        customerListActivity.pageNumber--;
        customerListActivity.getMContentViewBinding().setIsEmpty(Boolean.TRUE);
        customerListActivity.loadData();
    }
}
