/*
 * Abstract binding base for a product thumbnail row with a container, an image and a name text,
 * bound from a ProductCollectionData item and a view model through setters that a subclass
 * implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.ProductCollectionData;

import app.seller.handlers.ProductThumbnailViewModel;

public abstract class ProductThumbnailBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatTextView nameText;
    public ProductCollectionData item;
    public ProductThumbnailViewModel viewModel;

    /**
     * Views arrive by position and only container, thumbnailImage and nameText are stored, so a
     * subclass must keep this argument order.
     */
    public ProductThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, View divider, LinearLayoutCompat skuText, AppCompatImageView thumbnailImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
    }

    public abstract void setItem(ProductCollectionData item);

    public abstract void setViewModel(ProductThumbnailViewModel viewModel);

}
