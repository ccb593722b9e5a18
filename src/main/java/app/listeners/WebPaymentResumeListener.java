/*
 * When a dialog button is pressed, whatever its index, closes the dialog and calls denyPayment on
 * the web payment screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.WebPaymentActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Resume Logic on Click
 */
public final class WebPaymentResumeListener implements DialogInterface.OnClickListener {

    @NotNull
    public final WebPaymentActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WebPaymentActivity webPaymentActivity = activity;
        dialogInterface.dismiss();
        // denyPayment is this listener's only effect on the payment, and it is called after the
        // dialog has been dismissed.
        webPaymentActivity.denyPayment();
    }

    public WebPaymentResumeListener(@NotNull WebPaymentActivity webPaymentActivity) {
        this.activity = webPaymentActivity;
    }
}
