/*
 * Closes the clicked dialog and then has the compare products activity run callApi again. The
 * button index plays no part.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CompareProductsActivity;

public final class CompareProductsDismissListenerTwo implements DialogInterface.OnClickListener {
    public final CompareProductsActivity activity;

    public CompareProductsDismissListenerTwo(CompareProductsActivity compareProductsActivity) {
        this.activity = compareProductsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CompareProductsActivity compareProductsActivity = this.activity;
        dialogInterface.dismiss();
        compareProductsActivity.callApi();
    }
}
