/*
 * Data-binding base for a product tile. It holds the card layout, product image and a Lottie
 * loading animation. Its text views cover name, price, special and final price, rating, review,
 * badge, discount, stock, brand, short text and wishlist. Three bound values sit beside them: the
 * ProductTileData, a quantity and a ProductTileHandler in wishlistState. The setters for product,
 * handler and position are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.checkout.ProductTileHandler;

public abstract class ProductTileBinding extends ViewDataBinding {
    public final AppCompatTextView badgeText;
    public final RelativeLayout cardLayout;
    public final TextView reviewText;
    public final TextView brandText;
    public ProductTileData product;
    public final AppCompatTextView priceText;
    /**
     * A boxed Integer that is null until set. No position field exists here, so a subclass decides
     * where setPosition's value goes.
     */
    public Integer quantity;
    public final TextView finalPriceText;
    public final ZoomImageView productImage;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView shortText;
    public final AppCompatTextView specialPriceText;
    public final TextView wishlistIcon;
    public final LottieAnimationView loadingAnimation;
    public final TextView discountText;
    public final TextView stockText;
    public ProductTileHandler wishlistState;

    /**
     * Views are stored by position. sellerText fills finalPriceText, and every other stored view
     * goes to the field with its parameter's name, so the argument order must match this
     * signature.
     */
    public ProductTileBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameText, RelativeLayout cardLayout, AppCompatTextView priceText, AppCompatTextView specialPriceText, LinearLayoutCompat linearLayoutCompat, AppCompatTextView ratingText, TextView reviewText, ZoomImageView productImage, AppCompatTextView badgeText, TextView discountText, TextView stockText, TextView brandText, TextView sellerText, AppCompatTextView shortText, TextView wishlistIcon, LottieAnimationView loadingAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.cardLayout = cardLayout;
        this.priceText = priceText;
        this.specialPriceText = specialPriceText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.productImage = productImage;
        this.badgeText = badgeText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.brandText = brandText;
        this.finalPriceText = sellerText;
        this.shortText = shortText;
        this.wishlistIcon = wishlistIcon;
        this.loadingAnimation = loadingAnimation;
    }

    public abstract void setProduct(ProductTileData productTileData);

    public abstract void setHandler(ProductTileHandler productTileHandler);

    public abstract void setPosition(Integer num);
}
