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

    public final RelativeLayout root;
    public final AppCompatTextView title;
    public final MaterialCardView card;
    public final LottieAnimationView animation;
    public final TextView price;
    public final ZoomImageView image;
    public final AppCompatTextView badge;
    public final TextView oldPrice;
    public final TextView discount;
    public final TextView brand;
    public final TextView rating;
    public final TextView reviews;
    public Integer index;
    public ProductTileHandler listener;
    public ProductTileData product;

    public ProductGridBinding(Object obj, View root, int i, RelativeLayout root2, AppCompatTextView title, LinearLayoutCompat banner, MaterialCardView card, TextView price, ZoomImageView image, AppCompatTextView badge, TextView oldPrice, TextView discount, TextView brand, TextView rating, TextView reviews, LottieAnimationView animation) {
        super(obj, root, i);
        this.root = root2;
        this.title = title;
        this.card = card;
        this.price = price;
        this.image = image;
        this.badge = badge;
        this.oldPrice = oldPrice;
        this.discount = discount;
        this.brand = brand;
        this.rating = rating;
        this.reviews = reviews;
        this.animation = animation;
    }

    public abstract void setProduct(ProductTileData product);
    public abstract void setListener(ProductTileHandler listener);
    public abstract void setIndex(Integer index);


}
