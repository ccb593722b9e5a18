/*
 * Dismisses the dialog and then shows a new CartFragment2 dialog fragment through the reorder
 * controller's hosting activity. The fragment is shown only when the hosting activity and its
 * fragment manager both exist. Otherwise the click only dismisses the dialog.
 */
package app.checkout;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.checkout.payment.CartFragment2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDatePickerDialogListener implements DialogInterface.OnClickListener {
    public final ReorderController owner;

    public ShowDatePickerDialogListener(ReorderController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReorderController owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        DialogFragment dialogFragment = new CartFragment2();
        FragmentActivity activity = owner.getMFragmentContext().getActivity();
        // getActivity returns null when the fragment is not attached; in that case no dialog is
        // shown.
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // The class's simple name is used as the fragment tag when showing the dialog.
                String name = CartFragment2.class.getSimpleName();
                dialogFragment.show(fragmentManager, name);
            }
        }
    }
}
