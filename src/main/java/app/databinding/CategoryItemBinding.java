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
    this.linCatItem = linCatItem;
    this.imgCateRound = imgCateRound;
  }

  public final LinearLayoutCompat linCatItem;

  public final AppCompatImageView imgCateRound;

  public CategoryViewModel mViewModel;

  public Category mCategory;

  public String mCategoryName;

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(CategoryViewModel viewModel);

  public abstract void setCategory(Category category);

  public abstract void setCategoryName(String categoryName);
}
