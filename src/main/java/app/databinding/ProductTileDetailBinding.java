/*
 * Data-binding base for a detailed product tile. It keeps the card, text views, a thumbnail, a
 * zoomable product image, a Lottie loading animation and two ProductTileContent badges. Unlike the
 * plain tile binding, it declares no bound variables and no abstract setters, so it exposes only
 * its views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.customviews.ZoomImageView;

public abstract class ProductTileDetailBinding extends ViewDataBinding {
    public final TextView footerText;
    public final ProductTileContent rightBadge;
    public final AppCompatTextView reviewText;
    public final TextView brandText;
    public final LottieAnimationView loadingAnimation;
    public final TextView extraText;
    public final ImageView thumbnailImage;
    public final TextView priceText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView ratingText;
    public final ProductTileContent leftBadge;
    public final ZoomImageView productImage;
    public final TextView stockText;
    public final TextView sellerText;
    public final AppCompatTextView discountText;
    public final ConstraintLayout cardLayout;

    public final TextView shortText;

    /**
     * Arguments are stored by position into the fields with the same names. The left and right
     * badges are separate ProductTileContent instances, passed in that order.
     */
    public ProductTileDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, ImageView thumbnailImage, LinearLayout linearLayout, TextView priceText, ConstraintLayout cardLayout, AppCompatTextView ratingText, LinearLayoutCompat linearLayoutCompat, AppCompatTextView reviewText, ProductTileContent leftBadge, ProductTileContent rightBadge, TextView stockText, ZoomImageView productImage, AppCompatTextView discountText, TextView brandText, TextView sellerText, TextView shortText, TextView extraText, TextView footerText, LottieAnimationView loadingAnimation) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.priceText = priceText;
        this.cardLayout = cardLayout;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.leftBadge = leftBadge;
        this.rightBadge = rightBadge;
        this.stockText = stockText;
        this.productImage = productImage;
        this.discountText = discountText;
        this.brandText = brandText;
        this.sellerText = sellerText;
        this.shortText = shortText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.loadingAnimation = loadingAnimation;
    }
}
