/*
 * Abstract binding base for a banner without a click handler: it keeps the image view and its
 * layout, and exposes one abstract setter, setBanner, for the BannerImage a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class BannerItemBinding extends ViewDataBinding {

    public final RelativeLayout bannerLayout;

    public final AppCompatImageView imageView;

    public BannerImage bannerImage;

    public BannerItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, RelativeLayout bannerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.bannerLayout = bannerLayout;
    }

    public abstract void setBanner(BannerImage bannerImage);
}
