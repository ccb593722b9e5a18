/*
 * Base binding for a layout made of a FrameLayout and an ImageView. It declares no variables and
 * only keeps the two views a subclass hands in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class FrameImageBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;

    public FrameImageBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
