/*
 * Closes the dialog and then calls reload on the owning retryable fragment, so one tap both clears
 * the dialog and starts that fragment's reload. The button index is ignored.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalNavDismissListener implements DialogInterface.OnClickListener {
    public final RetryableFragment owner;

    public DecimalNavDismissListener(RetryableFragment retryableFragment) {
        this.owner = retryableFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RetryableFragment retryableFragment = this.owner;
        Intrinsics.checkNotNullParameter(retryableFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        retryableFragment.reload();
    }
}
