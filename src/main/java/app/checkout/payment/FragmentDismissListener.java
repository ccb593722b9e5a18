/*
 * Closes the dialog, then dismisses the owning cart bottom sheet, so one tap leaves the cart
 * screen entirely. The button index is never read.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDismissListener implements DialogInterface.OnClickListener {
    public final CartFragment2 fragment;

    public FragmentDismissListener(CartFragment2 cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BottomSheetDialogFragment fragment = this.fragment;
        // Throws if the listener was created with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        fragment.dismiss();
    }
}
