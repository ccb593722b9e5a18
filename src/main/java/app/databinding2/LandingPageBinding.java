/*
 * Abstract binding for a landing-page item. It keeps three image views, a RecyclerView for
 * sections, two text views and three bindable variables. The setters are abstract, so a subclass
 * decides how the selection flag, the LandingPageSection and the MarketplaceLandingPageData reach
 * these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.landingpage.MarketplaceLandingPageData;

import app.seller.handlers.LandingPageSection;

public abstract class LandingPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  public Boolean mSelected;

  public LandingPageSection mSection;

  public MarketplaceLandingPageData mLandingPageData;

  /**
   * Views are matched by position. The three ImageView arguments share a type, so passing them in
   * the wrong order still compiles and silently swaps bannerImage, brandImage and categoryImage.
   */
  public LandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView brandImage, ImageView categoryImage,
      RecyclerView sectionList, LinearLayoutCompat subtitleLayout, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.brandImage = brandImage;
    this.categoryImage = categoryImage;
    this.sectionList = sectionList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Takes a boxed Boolean, so null is accepted as well as true and false.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSection(@Nullable LandingPageSection section);

  public abstract void setLandingPageData(@Nullable MarketplaceLandingPageData landingPageData);
}
