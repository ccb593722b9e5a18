/*
 * Shows a long generic retry toast on the task's activity; UpiPaymentTask posts it when a non-200
 * reply arrives in UPI-only QR/intent mode.
 */
package app.upi.payment;

import android.widget.Toast;

public class UpiErrorToastRunnable implements Runnable {
        public final UpiPaymentTask task;


        public UpiErrorToastRunnable(UpiPaymentTask upiPaymentTask) {
        this.task = upiPaymentTask;
        }


    @Override
    public void run() {
        Toast.makeText(task.activity, "Something went wrong, please try again after sometime", Toast.LENGTH_LONG).show();
    }
}
