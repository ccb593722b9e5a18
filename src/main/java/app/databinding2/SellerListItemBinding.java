/*
 * Abstract binding for one seller list row. It holds the seller data and the list fragment that
 * acts as its handler, exposes six views, and leaves both setters to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.SellerListFragment;

import com.lorvilia.mobikulmp.models.SellerListData;

public abstract class SellerListItemBinding extends ViewDataBinding {
  public SellerListData mSeller;
  public SellerListFragment mSellerListHandler;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImageView;
  @NonNull
  public final android.widget.Button catalogButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shopTitleText;
  @NonNull
  public final ImageView sellerIconView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView companyLocalityText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productCountText;

  public SellerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarIv, Button actionBtn, AppCompatTextView nameTv, ImageView iconIv,
      AppCompatTextView emailTv, AppCompatTextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The six views arrive in a fixed order and are stored under different names: avatarIv becomes
    // bannerImageView, actionBtn becomes catalogButton, nameTv becomes shopTitleText, iconIv
    // becomes sellerIconView, emailTv becomes companyLocalityText and statusTv becomes
    // productCountText. Callers must use the field names.
    this.bannerImageView = avatarIv;
    this.catalogButton = actionBtn;
    this.shopTitleText = nameTv;
    this.sellerIconView = iconIv;
    this.companyLocalityText = emailTv;
    this.productCountText = statusTv;
  }

  public abstract void setSeller(@Nullable SellerListData Seller);

  public abstract void setSellerListHandler(@Nullable SellerListFragment sellerListHandler);
}
