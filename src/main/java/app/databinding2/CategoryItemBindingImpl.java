/*
 * Binds one selected-category row: a button showing the category name and an image that removes
 * the category when tapped. Setters store the model, id and name and request a rebind;
 * executeBindings pushes the name to the button and, on the first pass, attaches the remove
 * listener. A tap reaches onClick, which uses the model's fragment to drop the id from the
 * selected-categories adapter, from the product data's category ids and from the checked state of
 * the fragment's category tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.CategoryAdapter;
import app.ui.click.BindingClickListener;
import app.seller.handlers.CategoryItemModel;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.AddProductData;
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData;

import java.util.ArrayList;
import java.util.Objects;

public class CategoryItemBindingImpl extends CategoryItemBinding  implements BindingClickListener.ClickHandler2 {

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView removeButton;
    // listeners
    public final View.OnClickListener removeClickListener;
    // dirty flag
    public long dirtyFlags = -1;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root layout, 1 the name button, 2 the remove image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.removeButton = (AppCompatImageView) bindings[2];
        this.removeButton.setTag(null);
        this.button.setTag(null);
        // The setTag(null) calls clear the tags mapBindings matched; the root then holds this
        // binding so it can be fetched from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        removeClickListener = new BindingClickListener(this, 1);
        // onClick does not check the source id 1 given to the listener, as the remove image has
        // the binding's one click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 category, 0x2 id, 0x4 name and 0x8 full rebind; the field
                // starts at -1 (every bit) until the constructor gets here, and this assignment
                // replaces any pending bits with 0x8 alone.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to
        // report.
        return false;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable CategoryItemModel Category) {
        this.category = Category;
        synchronized(this) {
            // The category and id bits are read by no executeBindings branch; those values are
            // used only when the remove image is tapped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setId(@androidx.annotation.Nullable String Id) {
        this.id = Id;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setName(@androidx.annotation.Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        CategoryItemModel Category = category;

        String id = this.id;

        String name = this.name;

        if (Category != null) {
            CategoryAdapter adapter = Category.fragment.selectedCategoriesAdapter;
            // With no rows in the adapter the tap does nothing, not even the unchecking below.
            if (adapter.getItemCount() > 0) {
                // drop the category from the selected list
                int size = adapter.categoryIds.size();
                // The bound is read once and the loop breaks right after removing, so the
                // shortened lists are not indexed further; notifyItemRemoved gets the matching
                // index, e.g. a match at index 2 removes row 2. The name is removed by value, not
                // at that index.
                for (int i = 0; i < size; i++) {
                    if (Objects.equals(id, adapter.categoryIds.get(i))) {
                        adapter.categoryIds.remove(id);
                        adapter.categoryNames.remove(name);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
                SellerAddProductResponseData responseData = Category.fragment.responseData;
                if (responseData != null) {
                    AddProductData productData = responseData.getProductData();
                    if (productData != null) {
                        ArrayList<String> categoryIds = productData.getCategoryIds();
                        if (categoryIds != null) {
                            categoryIds.remove(id);
                        }
                    }
                }
                // uncheck the category, also where it is a child of another one
                int categoryCount = Category.fragment.getCategories().size();
                for (int i = 0; i < categoryCount; i++) {
                    // id must parse as an int, since Integer.parseInt throws otherwise; matching
                    // is numeric, so "07" matches 7.
                    if (Category.fragment.getCategories().get(i).id == Integer.parseInt(id)) {
                        Category.fragment.getCategories().get(i).selected = false;
                    }
                    java.util.List<CustomCategoryData> children = Category.fragment.getCategories().get(i).getChildList();
                    // Only one level of children is searched, and a match does not end the scan,
                    // so the id is cleared wherever it appears in these two levels.
                    if (children.size() != 0) {
                        int childCount = Category.fragment.getCategories().get(i).getChildList().size();
                        for (int j = 0; j < childCount; j++) {
                            if (Category.fragment.getCategories().get(i).getChildList().get(j).id == Integer.parseInt(id)) {
                                Category.fragment.getCategories().get(i).getChildList().get(j).selected = false;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;

        if ((dirtyFlags & 0x8L) != 0) {

            this.removeButton.setOnClickListener(removeClickListener);
        }
        // 0xc covers the name bit 0x4 and the full-rebind bit 0x8, so the text is set on the first
        // pass and after each setName.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.button, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; other ids return false
        // so the caller knows this layout lacks that variable.
        if (36 == variableId) {
            setCategory((CategoryItemModel) variable);
        } else if (39 == variableId) {
            setId((String) variable);
        } else if (57 == variableId) {
            setName((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
