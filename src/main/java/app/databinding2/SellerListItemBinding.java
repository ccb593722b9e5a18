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
  public SellerListData seller;
  public SellerListFragment sellerListHandler;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarIv;
  @NonNull
  public final android.widget.Button actionBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameTv;
  @NonNull
  public final ImageView iconIv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emailTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusTv;

  public SellerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarIv, Button actionBtn, AppCompatTextView nameTv, ImageView iconIv,
      AppCompatTextView emailTv, AppCompatTextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.actionBtn = actionBtn;
    this.nameTv = nameTv;
    this.iconIv = iconIv;
    this.emailTv = emailTv;
    this.statusTv = statusTv;
  }

  public abstract void setSeller(@Nullable SellerListData Seller);

  public abstract void setSellerListHandler(@Nullable SellerListFragment sellerListHandler);
}
