/*
 * Closes the dialog and then dismisses the owning reload sheet. No reload is started, so the sheet
 * goes away. The button index is not read.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryRetryDismissListener implements DialogInterface.OnClickListener {
    public final ReloadSheetFragment owner;

    public PrimaryRetryDismissListener(ReloadSheetFragment reloadSheetFragment) {
        this.owner = reloadSheetFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BottomSheetDialogFragment fragment = this.owner;
        // A listener built with a null sheet throws here before the dialog closes.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        fragment.dismiss();
    }
}
