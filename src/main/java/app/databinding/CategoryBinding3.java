/*
 * Abstract binding that holds a category and its CategoryViewModel as bound variables and has no
 * view fields of its own. Concrete subclasses must implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.CategoryViewModel;

import com.lorvilia.mobikul.models.homepage.Category;

public abstract class CategoryBinding3 extends ViewDataBinding {

    public Category mCategory;

    public CategoryViewModel mCategoryViewModel;

    public CategoryBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCategory(Category category);

    public abstract void setCategoryViewModel(CategoryViewModel categoryViewModel);
}
