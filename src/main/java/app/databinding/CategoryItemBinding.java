/*
 * Declares the base binding for a category list item: the subclass passes in the row container and
 * the round category image, and abstract setters let a concrete binding store the view model,
 * category and name and refresh its views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.CategoryViewModel;
import com.lorvilia.mobikul.models.homepage.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linCatItem, AppCompatImageView imgCateRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = linCatItem;
    this.categoryImage = imgCateRound;
  }

  public final LinearLayoutCompat container;

  public final AppCompatImageView categoryImage;

  public CategoryViewModel viewModel;

  public Category category;

  public String categoryName;

  /**
   * No position field is declared here; storing it is up to the implementing class.
   */
  public abstract void setPosition(Integer position);

  public abstract void setViewModel(CategoryViewModel viewModel);

  public abstract void setCategory(Category category);

  public abstract void setCategoryName(String categoryName);
}
