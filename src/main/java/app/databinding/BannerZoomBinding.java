/*
 * Abstract binding for a layout with one ZoomImageView, fixed at construction, and two bound
 * variables: a banner image and a BannerClickHandler. Concrete subclasses must supply both
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.BannerClickHandler;

import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class BannerZoomBinding extends ViewDataBinding {
  public final ZoomImageView zoomImage;

  public BannerImage mBannerImage;

  public BannerClickHandler mBannerViewModel;

  public BannerZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImageView zoomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomImage = zoomImage;
  }

  public abstract void setBannerImage(BannerImage bannerImage);

  public abstract void setBannerViewModel(BannerClickHandler bannerViewModel);
}
