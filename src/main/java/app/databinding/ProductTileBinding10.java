/*
 * Abstract binding base for a product tile: it keeps fifteen views passed positionally to the
 * constructor and holds the product, listener and tileIndex variables whose setters a concrete
 * subclass implements. Because the views arrive by position, a caller that swaps two arguments of
 * the same type would compile but bind the wrong view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.checkout.ProductTileHandler;

public abstract class ProductTileBinding10 extends ViewDataBinding {

    public final AppCompatTextView title;
    public final LinearLayoutCompat container;
    public final LottieAnimationView animation;
    public final AppCompatTextView price;
    public final AppCompatTextView oldPrice;
    public final AppCompatTextView discount;
    public final AppCompatTextView brand;
    public final ZoomImageView image;
    public final AppCompatTextView rating;
    public final AppCompatTextView reviews;
    public final AppCompatTextView badge;
    public final AppCompatTextView quantity;
    public final AppCompatTextView finalPrice;
    public final AppCompatTextView shipping;
    public final AppCompatTextView labelText;
    /**
     * The variable fields start null until a subclass's setters or other code assign them.
     */
    public Integer tileIndex;
    public ProductTileHandler listener;
    public ProductTileData product;

    /**
     * Each view argument is stored in the field of the same name, except stock, which is stored as
     * finalPrice.
     */
    public ProductTileBinding10(Object obj, View root, int i, AppCompatTextView title, LinearLayoutCompat container, AppCompatTextView price, AppCompatTextView oldPrice, LinearLayoutCompat labelLayout, AppCompatTextView discount, AppCompatTextView brand, ZoomImageView image, AppCompatTextView rating, AppCompatTextView reviews, AppCompatTextView badge, AppCompatTextView quantity, AppCompatTextView stock, AppCompatTextView shipping, AppCompatTextView labelText, LottieAnimationView animation) {
        super(obj, root, i);
        this.title = title;
        this.container = container;
        this.price = price;
        this.oldPrice = oldPrice;
        this.discount = discount;
        this.brand = brand;
        this.image = image;
        this.rating = rating;
        this.reviews = reviews;
        this.badge = badge;
        this.quantity = quantity;
        this.finalPrice = stock;
        this.shipping = shipping;
        this.labelText = labelText;
        this.animation = animation;
    }

    /**
     * Setters for the three variables, left to a concrete subclass; setIndex relates to the
     * tileIndex field rather than to a field named index.
     */
    public abstract void setProduct(ProductTileData product);
    public abstract void setListener(ProductTileHandler listener);
    public abstract void setIndex(Integer index);

}
