/*
 * Abstract binding base for a media gallery item with primary, thumbnail and zoom images; it holds
 * those ImageViews and declares setters for the gallery item and its view model.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.MediaGallery;

import app.seller.handlers.MediaGalleryViewModel;

public abstract class MediaGalleryBinding extends ViewDataBinding {
    public final ImageView primaryImage;
    public final ImageView thumbnailImage;
    public final ImageView zoomImage;
    public MediaGallery itemMediaGallery;
    public MediaGalleryViewModel viewModel;

    public MediaGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryImage, ImageView thumbnailImage, ImageView zoomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.thumbnailImage = thumbnailImage;
        this.zoomImage = zoomImage;
    }

    /**
     * Only declared here; the implementing subclass decides how the item is applied to the images.
     */
    public abstract void setItem(MediaGallery item);

    public abstract void setViewModel(MediaGalleryViewModel viewModel);

}
