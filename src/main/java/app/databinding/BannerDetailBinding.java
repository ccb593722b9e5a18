/*
 * Abstract binding base for a banner that can be clicked: it holds the banner's image view and its
 * enclosing layout, and pairs a BannerImage with a BannerClickHandler through abstract setters
 * that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.checkout.BannerClickHandler;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class BannerDetailBinding extends ViewDataBinding {

    public final RelativeLayout bannerLayout;

    public final AppCompatImageView imageView;

    public BannerImage bannerImage;

    public BannerClickHandler presenter;

    /**
     * The image view comes before the layout in the arguments, the reverse of the field order.
     */
    public BannerDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, RelativeLayout bannerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.bannerLayout = bannerLayout;
    }

    public abstract void setBannerImage(BannerImage bannerImage);
    public abstract void setPresenter(BannerClickHandler presenter);
}
