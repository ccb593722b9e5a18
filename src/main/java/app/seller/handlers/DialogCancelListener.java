/*
 * Dialog button handler whose only action is dismissing the dialog, regardless of the button
 * index.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * A stateless shared instance, reused by every dialog that needs it.
     */
    public static final DialogCancelListener instance = new DialogCancelListener();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
