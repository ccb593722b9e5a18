/*
 * Abstract data binding for a category list that holds the categories data and a click listener
 * together with the list's recycler view and a retry button; concrete subclasses implement both
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CategoryClickListener;

import com.lorvilia.mobikul.models.CategoriesData;

public abstract class CategoriesBinding extends ViewDataBinding {
    public CategoriesData categoriesData;
    public CategoryClickListener viewModel;
    public final RecyclerView categoriesList;
    public final Button retryButton;

    /**
     * Stores the recycler view and retry button as final fields; categoriesData and viewModel stay
     * null until something assigns them.
     */
    public CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, final LinearLayout container, final RecyclerView categoriesList, final Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesList = categoriesList;
        this.retryButton = retryButton;
    }

    public abstract void setViewModel(CategoryClickListener viewModel);

    public abstract void setCategoriesData(CategoriesData categoriesData);
}
