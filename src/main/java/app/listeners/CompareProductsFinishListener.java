/*
 * Dialog button handler that always dismisses the dialog but finishes the compare products
 * activity only when its binding has no compare list yet.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CompareProductsActivity;

public final class CompareProductsFinishListener implements DialogInterface.OnClickListener {
    public final CompareProductsActivity activity;

    public CompareProductsFinishListener(CompareProductsActivity compareProductsActivity) {
        this.activity = compareProductsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CompareProductsActivity compareProductsActivity = this.activity;
        dialogInterface.dismiss();
        // When a compare list is already bound, the screen stays open with the data it has.
        if (compareProductsActivity.getMContentViewBinding().compareList == null) {
            compareProductsActivity.finish();
        }
    }
}
