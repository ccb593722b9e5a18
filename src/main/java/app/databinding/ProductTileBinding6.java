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
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.txtProductTileTitle = txtProductTileTitle;
    this.zoomImgProductTile = zoomImgProductTile;
    this.txtProductTilePrice = txtProductTilePrice;
    this.txtProductTileSpecialPrice = txtProductTileSpecialPrice;
    this.txtProductTileOldPrice = txtProductTileOldPrice;
    this.txtProductTileDiscount = txtProductTileDiscount;
    this.txtProductTileRating = txtProductTileRating;
    this.txtSellerName = txtSellerName;
    this.txtProductStockStatus = txtProductStockStatus;
    this.viewLoading = viewLoading;
  }

  public final RelativeLayout rootLayout;

  public final TextView txtProductTileTitle;

  public final ZoomImageView zoomImgProductTile;

  public final AppCompatTextView txtProductTilePrice;

  public final TextView txtProductTileSpecialPrice;

  public final TextView txtProductTileOldPrice;

  public final TextView txtProductTileDiscount;

  public final TextView txtProductTileRating;

  public final AppCompatTextView txtSellerName;

  public final TextView txtProductStockStatus;

  public final LottieAnimationView viewLoading;

  public Integer mPosition;

  public ProductTileHandler mViewModel;

  public ProductTileData mProductTile;

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(ProductTileHandler viewModel);

  public abstract void setProductTile(ProductTileData productTile);
}
