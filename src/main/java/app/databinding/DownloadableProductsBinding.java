/*
 * Base type for the downloadable-products screen binding. It holds a loading flag and the product
 * list response as variables, and keeps the screen's RecyclerView. Concrete subclasses implement
 * both setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel;

abstract public class DownloadableProductsBinding extends ViewDataBinding {

    public Boolean mLoading;
    public DownloadableProductsListResponseModel mProductsList;
    public final RecyclerView recyclerView;

    public DownloadableProductsBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setProductsList(DownloadableProductsListResponseModel ProductsList);

    public abstract void setLoading(Boolean Loading);
}
