package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CustomerListActivity;

import f.m.c.i_2;

public final class CustomerListFinishDialogListener implements DialogInterface.OnClickListener {
    public final CustomerListActivity activity;

    public CustomerListFinishDialogListener(CustomerListActivity customerListActivity) {
        this.activity = customerListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity customerListActivity = this.activity;
        int i2 = CustomerListActivity.q;
        i_2.f(customerListActivity, "this$0");
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
        customerListActivity.finish();
    }
}
