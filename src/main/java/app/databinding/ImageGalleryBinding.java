/*
 * Abstract data-binding base for one gallery image: it holds the image view passed in by the
 * subclass and a bindable gallery data model that the subclass sets through setImageGallery.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ImageGalleryData;

@SuppressWarnings("unused")
public abstract class ImageGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    public ImageGalleryData imageGallery;

    /**
     * The image view is final and set once here; the gallery data stays null until its setter
     * runs.
     */
    public ImageGalleryBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
    }

    public abstract void setImageGallery(@Nullable ImageGalleryData imageGallery);
}
