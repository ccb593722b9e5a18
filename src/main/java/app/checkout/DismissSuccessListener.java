/*
 * Button handler that just closes the dialog it belongs to; being stateless, the single INSTANCE
 * is shared by all dialogs using it.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissSuccessListener implements DialogInterface.OnClickListener {
    public static final DismissSuccessListener INSTANCE = new DismissSuccessListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
