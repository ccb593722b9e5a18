package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Category;

import app.checkout.CategoryClickHandler;

/** The binding of a category in the search view (item_search_view_category), whose Impl is CategoryItemBinding2. */
public abstract class CategoryBinding2 extends ViewDataBinding {
    public Category category;
    public CategoryClickHandler handler;

    public CategoryBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCategory(Category category);

    public abstract void setHandler(CategoryClickHandler handler);
}
