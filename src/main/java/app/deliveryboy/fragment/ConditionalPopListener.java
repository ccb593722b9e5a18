/*
 * Dialog button handler for the delivery-boy selection screen. It closes the dialog, then checks
 * the screen's binding. Only when that binding holds no delivery-boy data does it pop the
 * activity's back stack, so the user leaves a screen with nothing to show.
 */
package app.deliveryboy.fragment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalPopListener implements android.content.DialogInterface.OnClickListener {
    public final SelectDeliveryBoyFragment owner;

    public ConditionalPopListener(SelectDeliveryBoyFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SelectDeliveryBoyFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // A screen that already shows data stays open. If the fragment has no activity, the
        // dismiss is the only effect.
        if (fragment.getMContentViewBinding().getDeliveryBoyData() == null) {
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    supportFragmentManager.popBackStack();
                }
            }
        }
    }
}
