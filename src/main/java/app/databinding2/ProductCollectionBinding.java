/*
 * Declares the binding base for a product card layout: it keeps the card and its image view as
 * final fields and declares setProduct for a subclass to implement.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.ProductCollectionData;

public abstract class ProductCollectionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    public final android.widget.ImageView productImage;
    // variables
    public ProductCollectionData product;

    public ProductCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardRoot
        , android.widget.ImageView productImage
    ) {
        // The card and image are fixed at construction, so they stay valid for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.productImage = productImage;
    }
    public abstract void setProduct(@Nullable ProductCollectionData Product);
}
