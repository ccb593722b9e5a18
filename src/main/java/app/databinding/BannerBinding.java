/*
 * Holds a banner's layout and image view, plus a click handler and a banner image model.
 * Subclasses must store and apply both through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.checkout.BannerClickHandler;

abstract public class BannerBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView bannerView;
    public final android.widget.RelativeLayout bannerLayout;
    // variables
    public BannerClickHandler handler;
    public BannerImage bannerImage;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    public BannerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bannerView
        , android.widget.RelativeLayout bannerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.bannerLayout = bannerLayout;
    }
    public abstract void setHandler(BannerClickHandler handler);
    public abstract void setBannerImage(BannerImage bannerImage);
}
