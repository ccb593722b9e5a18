/*
 * Holds the views of a product tile and its three variables: the tile data, a ProductTileHandler
 * and the tile's position. Concrete subclasses supply the setters, and the constructor only stores
 * the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.ProductTileHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

public abstract class ProductTileBinding4 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final LinearLayoutCompat priceContainer;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView discountText;
    public final TextView descriptionText;
    public final ZoomImageView productImage;
    public final AppCompatTextView ratingText;
    public final TextView stockText;
    public final TextView sellerText;
    public final TextView shippingText;
    public final TextView brandText;
    public final TextView specialPriceText;
    public final LottieAnimationView loadingAnimation;

    /**
     * Like handler and position, this field starts null and is not set anywhere in this class.
     */
    public ProductTileData productTile;
    public ProductTileHandler handler;
    public Integer position;

    /**
     * Arguments are matched by position, not by name. The fourth argument, container, is not
     * stored in any field, and the argument warrantyText is stored as specialPriceText. A caller
     * must pass the views in exactly this order.
     */
    public ProductTileBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, LinearLayoutCompat priceContainer, AppCompatTextView oldPriceText, LinearLayoutCompat container, AppCompatTextView discountText, TextView descriptionText, ZoomImageView productImage, AppCompatTextView ratingText, TextView stockText, TextView sellerText, TextView shippingText, TextView brandText, TextView warrantyText, LottieAnimationView loadingAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceContainer = priceContainer;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
        this.productImage = productImage;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.sellerText = sellerText;
        this.shippingText = shippingText;
        this.brandText = brandText;
        this.specialPriceText = warrantyText;
        this.loadingAnimation = loadingAnimation;
    }

    public abstract void setProductTile(ProductTileData productTile);

    public abstract void setHandler(ProductTileHandler handler);

    public abstract void setPosition(Integer position);
}
