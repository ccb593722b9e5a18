/*
 * Abstract data-binding base for a product tile. It keeps the MaterialCardView and a nested
 * ProductTileBinding4 for the card's content. It also holds public quantity, product and
 * tile-handler fields, which subclasses write through the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.checkout.ProductTileHandler;

public abstract class ProductTileBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final ProductTileBinding4 content;
    public Integer mQuantity;
    public ProductTileData mProduct;
    public ProductTileHandler mTileHandler;

    public ProductTileBindingBase(Object obj, View view, int localFieldCount, MaterialCardView card, ProductTileBinding4 productTileContent) {
        super(obj, view, localFieldCount);
        this.card = card;
        this.content = productTileContent;
    }

    public abstract void setProduct(ProductTileData product);

    public abstract void setTileHandler(ProductTileHandler tileHandler);

    public abstract void setQuantity(Integer quantity);
}
