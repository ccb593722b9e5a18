/*
 * Declares the binding for a single ZoomImageView, with the image URL as a String variable whose
 * abstract setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ZoomImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public final ZoomImageView imageView;
    public String imageUrl;

    public ZoomImageBinding(final Object o, final View view, final int n, final ZoomImageView imageView) {
        super(o, view, n);
        this.imageView = imageView;
    }

    public abstract void setImageUrl(final String p0);
}
