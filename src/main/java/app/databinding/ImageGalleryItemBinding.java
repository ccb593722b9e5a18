/*
 * Declares the base binding for one image in a gallery list: it keeps the image view handed in by
 * the subclass and public fields for position, view model, gallery data and product name, each set
 * through an abstract setter that a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.checkout.ImageGalleryViewModel;
import com.lorvilia.mobikul.models.product.ImageGalleryData;

public abstract class ImageGalleryItemBinding extends ViewDataBinding {

  public ImageGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imgViewGallery;
  }

  public final ImageView imageView;

  public Integer position;

  public ImageGalleryViewModel viewModel;

  public ImageGalleryData imageGallery;

  public String productName;

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(ImageGalleryViewModel viewModel);

  public abstract void setImageGallery(ImageGalleryData imageGallery);

  public abstract void setProductName(String productName);
}
