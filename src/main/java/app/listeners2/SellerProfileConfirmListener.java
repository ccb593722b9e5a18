/*
 * Closes the dialog, shows the loading state on the seller profile edit screen and calls the
 * activity's callApi.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity;

public final class SellerProfileConfirmListener implements DialogInterface.OnClickListener {

    public final SellerProfileEditActivity activity;

    public SellerProfileConfirmListener(SellerProfileEditActivity sellerProfileEditActivity) {
        super();
        this.activity = sellerProfileEditActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Loading is shown before the request starts, so the indicator is visible for the whole
        // call.
        this.activity.getBinding().setLoading(Boolean.TRUE);
        this.activity.callApi();
    }
}
