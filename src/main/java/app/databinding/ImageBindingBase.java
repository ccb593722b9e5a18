package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes a single image view mapped from the layout.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBindingBase(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
    }
}
