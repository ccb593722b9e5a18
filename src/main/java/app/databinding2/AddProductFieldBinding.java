/*
 * Declares the binding for a form field that shows a product collection. It holds final references
 * to a title, a subtitle, a container, a product RecyclerView, an add button and an empty-state
 * text. It also holds three mutable variables: the collection data, the handler and a loading
 * flag. Each variable's setter is abstract, so a concrete subclass decides how the value reaches
 * the views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.handlers.ProductCollectionHandler;
import com.lorvilia.mobikulmp.models.seller.AddProductFieldProductCollectionData;

public abstract class AddProductFieldBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat container;

    public final RecyclerView productList;
    public final AppCompatButton addButton;
    public final AppCompatTextView emptyText;
    public AddProductFieldProductCollectionData collectionData;
    public ProductCollectionHandler presenter;
    public Boolean isLoading;

    /**
     * The first three arguments go straight to ViewDataBinding. The view arguments are stored once
     * in final fields, so the same views serve the binding for its whole life.
     */
    public AddProductFieldBinding(final Object o, final View view, final int n, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final LinearLayoutCompat container, final LinearLayoutCompat linearLayoutCompat, final RecyclerView productList, final AppCompatButton addButton, final AppCompatTextView emptyText) {
        super(o, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;

        this.productList = productList;
        this.addButton = addButton;
        this.emptyText = emptyText;
    }

    public abstract void setCollectionData(final AddProductFieldProductCollectionData p0);

    public abstract void setPresenter(final ProductCollectionHandler p0);

    public abstract void setIsLoading(final Boolean p0);
}
