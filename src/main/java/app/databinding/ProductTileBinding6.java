/*
 * Abstract data-binding base for a product tile layout. The constructor receives the views mapped
 * from the layout and keeps them in public final fields. Three public variables hold the tile's
 * position, its ProductTileHandler and its ProductTileData. A concrete subclass implements the
 * three setters for those variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.ProductTileHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

public abstract class ProductTileBinding6 extends ViewDataBinding {

  public ProductTileBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat lytButtons, RelativeLayout rootLayout, TextView txtProductTileTitle,
      ZoomImageView zoomImgProductTile, AppCompatTextView txtProductTilePrice,
      TextView txtProductTileSpecialPrice, TextView txtProductTileOldPrice,
      TextView txtProductTileDiscount, TextView txtProductTileRating, AppCompatTextView
      txtSellerName, TextView txtProductStockStatus, LinearLayoutCompat layoutAddToCartShare,
      LottieAnimationView viewLoading) {
    // The superclass records the binding component, the root view and how many observable local
    // fields the subclass tracks. It must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = txtProductTileTitle;
    this.zoomImage = zoomImgProductTile;
    this.priceText = txtProductTilePrice;
    this.specialPriceText = txtProductTileSpecialPrice;
    this.oldPriceText = txtProductTileOldPrice;
    this.discountText = txtProductTileDiscount;
    this.ratingText = txtProductTileRating;
    this.sellerText = txtSellerName;
    this.stockText = txtProductStockStatus;
    this.loadingAnimation = viewLoading;
  }

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final ZoomImageView zoomImage;

  public final AppCompatTextView priceText;

  public final TextView specialPriceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView ratingText;

  public final AppCompatTextView sellerText;

  public final TextView stockText;

  public final LottieAnimationView loadingAnimation;

  /**
   * Position, handler and data start unset. The abstract setters below are where a subclass stores
   * them, and writing these fields directly changes no view.
   */
  public Integer mPosition;

  public ProductTileHandler mViewModel;

  public ProductTileData mProductTile;

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(ProductTileHandler viewModel);

  public abstract void setProductTile(ProductTileData productTile);
}
