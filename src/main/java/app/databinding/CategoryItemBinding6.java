/*
 * Declares a category row's binding: the thumbnail, name and arrow views found for it, and the
 * category and handler variables set through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Category;

import app.checkout.CategoryItemHandler;

public abstract class CategoryItemBinding6 extends ViewDataBinding {

    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView nameView;
    public final AppCompatImageView arrowView;
    /**
     * Both variables are null until set. The subclass implementing the setters decides how they
     * reach the views.
     */
    public Category category;
    public CategoryItemHandler handler;

    public CategoryItemBinding6(Object bindingComponent, View root, int localFieldCount, AppCompatImageView thumbnailView, AppCompatTextView nameView, AppCompatImageView arrowView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
        this.arrowView = arrowView;
    }

    public abstract void setCategory(Category category);

    public abstract void setHandler(CategoryItemHandler handler);
}
