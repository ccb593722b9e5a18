/*
 * Declares the views and variables of the drawer's data binding. The constructor receives each
 * view already found and keeps it in a final field. The four variables are set through abstract
 * setters, which a subclass implements. The header, category, account, preference and other lists
 * are exposed so the code holding the binding can fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.checkout.AccountFragment;

/** The navigation drawer (fragment_nav_drawer_start): header, categories, account, preferences and CMS lists. */
public abstract class AccountInfoBindingBase extends ViewDataBinding {

    public final AppCompatImageView headerImage;
    public final AppCompatImageView closeButton;
    public final LinearLayout sellerContainer;
    public final RecyclerView loginContainer;
    public final AppCompatTextView categoryLabel;
    public final RecyclerView categoriesRv;
    /**
     * A stub proxy: the layout behind it is inflated only when requested, so until then only the
     * stub is in the view tree.
     */
    public final ViewStubProxy mpLandingPageStub;
    public final RecyclerView othersRv;
    public final RecyclerView preferencesRv;
    /**
     * The second lazily inflated section. Like the landing-page stub, it costs nothing until it is
     * inflated.
     */
    public final ViewStubProxy sellerAccountStub;
    public final AppCompatImageView profileImage;
    public final AppCompatImageView arrowIcon;
    /**
     * Each variable below is null until its setter runs. showBanner and showCarousel are boxed, so
     * null is a possible value apart from false.
     */
    public AccountFragment handler;
    public HomePageDataModel homePage;
    public Boolean showBanner;
    public Boolean showCarousel;

    public AccountInfoBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView headerImage,
            AppCompatImageView closeButton, LinearLayout sellerContainer, RecyclerView loginContainer, AppCompatTextView categoryLabel,
            RecyclerView categoriesRv, ViewStubProxy mpLandingPageStub, RecyclerView othersRv, RecyclerView preferencesRv,
            ViewStubProxy sellerAccountStub, AppCompatImageView profileImage, AppCompatImageView arrowIcon) {
        // localFieldCount tells the base binding how many observable slots this layout tracks.
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.closeButton = closeButton;
        this.sellerContainer = sellerContainer;
        this.loginContainer = loginContainer;
        this.categoryLabel = categoryLabel;
        this.categoriesRv = categoriesRv;
        this.mpLandingPageStub = mpLandingPageStub;
        this.othersRv = othersRv;
        this.preferencesRv = preferencesRv;
        this.sellerAccountStub = sellerAccountStub;
        this.profileImage = profileImage;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setHandler(AccountFragment handler);

    public abstract void setHomePage(HomePageDataModel homePage);

    public abstract void setShowBanner(Boolean showBanner);

    public abstract void setShowCarousel(Boolean showCarousel);
}
