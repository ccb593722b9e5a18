/*
 * Abstract data-binding base for a product details screen, holding the product handler and the
 * extended product model; a subclass implements the two setters that store them and refresh the
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended;

import app.seller.handlers.ProductDetailsHandler;

public abstract class ProductDetailsBinding extends ViewDataBinding {
    public static final int EMPTY_VALUE = 0;
    /**
     * Filled through setProductHandler, whose name differs from this field's.
     */
    public ProductDetailsHandler mHandler;
    public ProductDetailsPageModelExtended mProductDetails;

    public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductHandler(ProductDetailsHandler productHandler);

    public abstract void setProductDetails(ProductDetailsPageModelExtended productDetails);
}
