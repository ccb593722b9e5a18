/*
 * Abstract binding base for a product grid tile: it keeps the tile's views and holds three
 * variables, mProduct, mListener and mPosition, which a concrete subclass fills through
 * setProduct, setListener and setIndex. The constructor receives the views as positional arguments
 * and stores each in a field named after its place in the grid tile, so callers must pass the
 * views in exactly the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.checkout.ProductTileHandler;

public abstract class ProductGridBinding extends ViewDataBinding {

    public final RelativeLayout productLayout;
    public final AppCompatTextView nameText;
    public final MaterialCardView productCard;
    public final LottieAnimationView wishListAnimation;
    public final TextView finalPriceText;
    public final ZoomImageView productImage;
    public final AppCompatTextView newLabel;
    public final TextView regularPriceText;
    public final TextView groupedPriceText;
    public final TextView minPriceText;
    public final TextView maxPriceSeparator;
    public final TextView maxPriceText;
    public Integer mPosition;
    public ProductTileHandler mListener;
    public ProductTileData mProduct;

    /**
     * Arguments are stored by position: price goes to finalPriceText, badge to newLabel, oldPrice
     * to regularPriceText, discount to groupedPriceText, brand to minPriceText, rating to
     * maxPriceSeparator and reviews to maxPriceText.
     */
    public ProductGridBinding(Object obj, View root, int i, RelativeLayout root2, AppCompatTextView title, LinearLayoutCompat banner, MaterialCardView card, TextView price, ZoomImageView image, AppCompatTextView badge, TextView oldPrice, TextView discount, TextView brand, TextView rating, TextView reviews, LottieAnimationView animation) {
        super(obj, root, i);
        this.productLayout = root2;
        this.nameText = title;
        this.productCard = card;
        this.finalPriceText = price;
        this.productImage = image;
        this.newLabel = badge;
        this.regularPriceText = oldPrice;
        this.groupedPriceText = discount;
        this.minPriceText = brand;
        this.maxPriceSeparator = rating;
        this.maxPriceText = reviews;
        this.wishListAnimation = animation;
    }

    /**
     * A concrete subclass supplies these setters; the fields they relate to start out null.
     */
    public abstract void setProduct(ProductTileData product);
    public abstract void setListener(ProductTileHandler listener);
    public abstract void setIndex(Integer index);


}
