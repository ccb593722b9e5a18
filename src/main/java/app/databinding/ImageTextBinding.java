/*
 * Data-binding base for a row made of one icon image and one label text. Both views are fixed at
 * construction, and it declares no bound variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = appCompatImageView;
        this.labelText = appCompatTextView;
    }
}
