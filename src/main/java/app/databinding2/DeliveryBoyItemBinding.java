/*
 * Holds two image views and three bindable variables for a delivery-boy item. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyList;

import app.deliveryboy.observer.FragmentHolder;

public abstract class DeliveryBoyItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView photoImage;

  public Boolean mSelected;

  public DeliveryBoyList mDeliveryBoy;

  public FragmentHolder mStatus;

  /**
   * Stores the two image views in final fields. The binding component, root and local field count
   * are passed to ViewDataBinding.
   */
  public DeliveryBoyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carInfoLayout, ShapeableImageView avatarImage, ShapeableImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.photoImage = photoImage;
  }

  /**
   * Abstract; the field that a subclass writes and the view work it triggers are not defined here.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setDeliveryBoy(@Nullable DeliveryBoyList deliveryBoy);

  public abstract void setStatus(@Nullable FragmentHolder status);
}
