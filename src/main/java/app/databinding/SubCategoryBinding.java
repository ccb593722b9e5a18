/*
 * Holds a sort radio group and the subcategory list, with the subcategory data and a loading flag
 * whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel;

abstract public class SubCategoryBinding extends ViewDataBinding {
    // views
    public final android.widget.RadioGroup sortGroup;
    public final androidx.recyclerview.widget.RecyclerView subCategoryList;
    // variables
    public SubCategoryResponseModel mSubCategories;
    /**
     * A boxed Boolean, so null is possible as well as true and false.
     */
    public Boolean mLoading;

    public SubCategoryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RadioGroup sortGroup
        , androidx.recyclerview.widget.RecyclerView subCategoryList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sortGroup = sortGroup;
        this.subCategoryList = subCategoryList;
    }
    public abstract void setSubCategory(SubCategoryResponseModel subCategory);
    public abstract void setLoading(Boolean loading);
}
