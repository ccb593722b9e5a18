package app.listeners2;

import android.content.DialogInterface;

/** A class that implements [DialogInterface.OnClickListener] and dismisses a dialog for [SellerAddProductActivity]. */
public final class AddProductDismissListener2 implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one shared instance can serve any number of dialogs.
     */
    public static final AddProductDismissListener2 INSTANCE = new AddProductDismissListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
