package app.listeners2;

import android.view.View;

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;

/** Checks the SKU of a new product with the store when the seller leaves the SKU field of [SellerAddProductActivity]. */
public final class AddProductFocusChangeListener implements View.OnFocusChangeListener {
    public final SellerAddProductActivity activity;

    public AddProductFocusChangeListener(SellerAddProductActivity sellerAddProductActivity) {
        this.activity = sellerAddProductActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.checkSku();
        }
    }
}
