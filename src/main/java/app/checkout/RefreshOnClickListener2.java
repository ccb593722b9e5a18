/*
 * Dialog button handler that dismisses the dialog and then refreshes the fragment's host fragment
 * through UiUtils, whichever button was pressed.
 */
package app.checkout;

import android.content.DialogInterface;

import app.util.UiUtils;

public final class RefreshOnClickListener2 implements DialogInterface.OnClickListener {
    public final ProductDetailsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UiUtils.Companion.refresh(fragment.hostFragment);
    }

    public RefreshOnClickListener2(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
