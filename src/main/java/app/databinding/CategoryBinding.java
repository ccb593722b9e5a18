/*
 * Holds a category item's layout and image view along with the category model. The four abstract
 * setters, for category, handler, title and position, leave storing values and updating views to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Category;

import app.checkout.CategoryViewModel;

abstract public class CategoryBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout categoryLayout;
    public final android.widget.ImageView categoryImage;
    // variables
    public Category category;

    public CategoryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout categoryLayout
        , android.widget.ImageView categoryImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryLayout = categoryLayout;
        this.categoryImage = categoryImage;
    }
    public abstract void setCategory(Category category);
    public abstract void setHandler(CategoryViewModel handler);
    public abstract void setTitle(String title);
    /**
     * Takes a boxed Integer, so a null position can be passed.
     */
    public abstract void setPosition(Integer position);
}
