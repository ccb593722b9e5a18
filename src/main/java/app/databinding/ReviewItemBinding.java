/*
 * Declares the base binding for a review list item, holding the rating image view passed in by the
 * subclass and the review and view model fields that its abstract setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.checkout.ReviewItemHandler;
import com.lorvilia.mobikul.models.user.ReviewsListItem;

public abstract class ReviewItemBinding extends ViewDataBinding {

  public ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCustomRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCustomRating = imgCustomRating;
  }

  public final AppCompatImageView imgCustomRating;

  public ReviewsListItem mReview;

  public ReviewItemHandler mViewModel;

  public abstract void setReview(ReviewsListItem review);

  public abstract void setViewModel(ReviewItemHandler viewModel);
}
