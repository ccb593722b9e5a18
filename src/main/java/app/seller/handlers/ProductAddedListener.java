/*
 * Confirm handler for the add-product dialog. It dismisses the dialog, turns on the activity
 * binding's loading flag, then saves the product data held in the binding's stored add-product
 * response.
 */
package app.seller.handlers;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

public final class ProductAddedListener
implements DialogInterface.OnClickListener {
    public final MediaGalleryViewModel owner;

    public ProductAddedListener(MediaGalleryViewModel productFormHandler) {
        this.owner = productFormHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaGalleryViewModel productFormHandler = this.owner;
        dialogInterface.dismiss();
        productFormHandler.activity.getBinding().setLoading(true);
        SellerAddProductResponseData addProductResponse = productFormHandler.activity.getBinding().mProductResponse;
        // A null response ends the click with a NullPointerException after loading is already on.
        // saveProduct only receives product data taken from a non-null response.
        if (addProductResponse == null) {
            throw new NullPointerException();
        }
        productFormHandler.saveProduct(addProductResponse.getProductData());
    }
}
