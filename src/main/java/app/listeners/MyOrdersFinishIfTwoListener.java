/*
 * Dialog button handler for the orders screen that always closes the dialog and finishes the
 * activity only when its page number is exactly 2.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyOrdersActivity;

public final class MyOrdersFinishIfTwoListener implements DialogInterface.OnClickListener {
    public final MyOrdersActivity activity;

    private static final void dismissAndMaybeFinish(MyOrdersActivity myOrdersActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // With pageNumber 2 the screen closes. With 1, 3 or any other value, only the dialog goes
        // away and the orders screen stays open.
        if (myOrdersActivity.pageNumber == 2) {
            myOrdersActivity.finish();
        }
    }

    public MyOrdersFinishIfTwoListener(MyOrdersActivity myOrdersActivity) {
        this.activity = myOrdersActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndMaybeFinish(this.activity, dialogInterface, which);
    }
}
