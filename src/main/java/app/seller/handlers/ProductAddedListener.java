package app.seller.handlers;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

public final class ProductAddedListener
implements DialogInterface.OnClickListener {
    public final ProductFormHandler owner;

    public ProductAddedListener(ProductFormHandler productFormHandler) {
        this.owner = productFormHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProductFormHandler productFormHandler = this.owner;
        dialogInterface.dismiss();
        productFormHandler.fragment.getBinding().setLoading(true);
        SellerAddProductResponseData addProductResponse = productFormHandler.fragment.getBinding().addProductResponse;
        if (addProductResponse == null) {
            throw new NullPointerException();
        }
        productFormHandler.saveProduct(addProductResponse.getProductData());
    }
}
