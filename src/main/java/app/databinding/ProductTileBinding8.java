/*
 * Abstract data binding for a product tile that keeps only the tile data and a handler, with no
 * view fields; subclasses implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.ProductTileHandler;

import com.lorvilia.mobikul.models.product.ProductTileData;

public abstract class ProductTileBinding8 extends ViewDataBinding {
    public ProductTileData productTileData;
    public ProductTileHandler viewModel;

    /**
     * Only base setup runs here, since this binding stores no views.
     */
    public ProductTileBinding8(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ProductTileHandler viewModel);

    public abstract void setProductTileData(ProductTileData productTileData);
}
