package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.CategoryItemModel;

/** A category chosen on the seller's product form (item_selected_categories): its name and a button that takes it off. */
public abstract class CategoryItemBinding extends ViewDataBinding {
    public final Button button;
    public CategoryItemModel category;
    public String id;
    public String name;

    protected CategoryItemBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setCategory(@Nullable CategoryItemModel category);

    public abstract void setId(@Nullable String id);

    public abstract void setName(@Nullable String name);
}
