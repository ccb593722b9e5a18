/*
 * Data-binding base for a featured category block. It keeps one title text view and two bound
 * values, a CategoryHandler and a FeaturedCategory, both null until assigned. Their setters are
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

import app.checkout.CategoryHandler;

public abstract class FeaturedCategoryBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public CategoryHandler categoryState;
    public FeaturedCategory featuredCategory;

    public FeaturedCategoryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = appCompatTextView;
    }

    public abstract void setFeaturedCategory(FeaturedCategory featuredCategory);
    public abstract void setCategoryState(CategoryHandler categoryHandler);
}
