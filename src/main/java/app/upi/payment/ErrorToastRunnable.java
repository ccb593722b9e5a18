/*
 * Shows a long toast with a generic retry message on the task's activity; UpiPaymentTask posts it
 * with runOnUiThread from its background thread.
 */
package app.upi.payment;

import android.widget.Toast;

public class ErrorToastRunnable implements Runnable {
        public final UpiPaymentTask task;


        public ErrorToastRunnable(UpiPaymentTask upiPaymentTask) {
        this.task = upiPaymentTask;
        }


    @Override
    public void run() {
        Toast.makeText(task.activity, "Something went wrong, please try again after sometime", Toast.LENGTH_LONG).show();
    }
}
