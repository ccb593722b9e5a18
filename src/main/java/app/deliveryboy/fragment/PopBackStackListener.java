/*
 * Dialog button handler that closes the dialog and then always pops the owning activity's back
 * stack, leaving the selection screen. Unlike the conditional handler, it never looks at whether
 * data was loaded.
 */
package app.deliveryboy.fragment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PopBackStackListener implements android.content.DialogInterface.OnClickListener {
    public final SelectDeliveryBoyFragment owner;

    public PopBackStackListener(SelectDeliveryBoyFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SelectDeliveryBoyFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // If the fragment is no longer attached, this returns null and only the dismiss takes
        // effect.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
    }
}
