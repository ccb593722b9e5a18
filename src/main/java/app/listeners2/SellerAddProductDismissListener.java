/*
 * Stateless dialog button handler for the add-product screen that only dismisses the dialog and
 * does not touch the product being edited.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellerAddProductDismissListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog.
     */
    public static final SellerAddProductDismissListener INSTANCE = new SellerAddProductDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = SellerAddProductActivity.q;
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
