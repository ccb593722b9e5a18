/*
 * Abstract data-binding base for the home page. It keeps final references to icons, the featured
 * container, several lists and two view stubs. It also declares four bindable variables: carousel
 * and banner flags, the page data and a handler typed as AccountFragment. A concrete subclass
 * supplies the views in its constructor and implements the four setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.checkout.AccountFragment;

@SuppressWarnings("unused")
public abstract class HomePageBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView cartIcon;

    @NonNull
    public final LinearLayout featuredContainer;

    @NonNull
    public final RecyclerView categoryRv;

    @NonNull
    public final RecyclerView productRv;

    /**
     * A ViewStubProxy rather than a view: the stub's content exists only after it is inflated, so
     * its root or binding is available only after inflation.
     */
    @NonNull
    public final ViewStubProxy sliderView;

    @NonNull
    public final RecyclerView bannerRv;

    @NonNull
    public final RecyclerView newProductsRv;

    @NonNull
    public final ViewStubProxy dealsView;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatImageView logoImage;

    /**
     * Boxed flags, both null until their setters run.
     */
    @Bindable
    public Boolean showCarousel;

    @Bindable
    public Boolean showBanner;
    @Bindable
    public HomePageDataModel homePage;
    @Bindable
    public AccountFragment handler;


    /**
     * titleText is accepted but not kept in a field, so a subclass that needs it must hold its own
     * reference.
     */
    public HomePageBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatImageView searchIcon,
                               AppCompatImageView cartIcon, LinearLayout featuredContainer, RecyclerView categoryRv,
                               AppCompatTextView titleText, RecyclerView productRv, ViewStubProxy sliderView,
                               RecyclerView bannerRv, RecyclerView newProductsRv, ViewStubProxy dealsView,
                               AppCompatImageView menuIcon, AppCompatImageView logoImage) {

        super(bindingComponent, root, localFieldCount);

        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.featuredContainer = featuredContainer;
        this.categoryRv = categoryRv;
        this.productRv = productRv;
        this.sliderView = sliderView;
        this.bannerRv = bannerRv;
        this.newProductsRv = newProductsRv;
        this.dealsView = dealsView;
        this.menuIcon = menuIcon;
        this.logoImage = logoImage;
    }

    public abstract void setHomePage(@Nullable HomePageDataModel homePage);

    public abstract void setHandler(@Nullable AccountFragment handler);

    public abstract void setShowCarousel(@Nullable Boolean showCarousel);

    public abstract void setShowBanner(@Nullable Boolean showBanner);
}
