/*
 * Dialog button handler that closes the dialog and then finishes the customer list activity, which
 * ends that screen.
 */
package app.listeners2;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CustomerListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerListFinishDialogListener implements DialogInterface.OnClickListener {
    public final CustomerListActivity activity;

    public CustomerListFinishDialogListener(CustomerListActivity customerListActivity) {
        this.activity = customerListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity customerListActivity = this.activity;
        int i2 = CustomerListActivity.q;
        Intrinsics.checkNotNullParameter(customerListActivity, "this$0");
        // Either null reference throws here, before anything is closed.
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        // Dismissing before finish closes the dialog's window before its activity goes away.
        dialog.dismiss();
        customerListActivity.finish();
    }
}
