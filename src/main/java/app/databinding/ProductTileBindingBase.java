package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.checkout.ProductTileHandler;

public abstract class ProductTileBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final ProductTileContent content;
    public Integer quantity;
    public ProductTileData product;
    public ProductTileHandler tileHandler;

    public ProductTileBindingBase(Object obj, View view, int localFieldCount, MaterialCardView card, ProductTileContent productTileContent) {
        super(obj, view, localFieldCount);
        this.card = card;
        this.content = productTileContent;
    }

    public abstract void setProduct(ProductTileData product);

    public abstract void setTileHandler(ProductTileHandler tileHandler);

    public abstract void setQuantity(Integer quantity);
}
