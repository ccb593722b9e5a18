/*
 * Declares the binding base for a collapsing profile layout: it keeps final references to the app
 * bar, collapsing toolbar, coordinator, profile image, tab layout, toolbar and ViewPager, and
 * declares setters for the profile data, a handler and a verified flag that a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.SellerProfileHandler;

import com.lorvilia.mobikulmp.models.seller.SellerProfileData;

public abstract class SellerProfileBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profileImage;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    public SellerProfileData mProfileData;
    public SellerProfileHandler mHandler;
    /**
     * mVerified is a boxed Boolean, so it can hold null as well as true or false.
     */
    public Boolean mVerified;

    public SellerProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.appcompat.widget.LinearLayoutCompat headerCard
        , com.google.android.material.imageview.ShapeableImageView profileImage
        , android.widget.FrameLayout productFrame
        , androidx.appcompat.widget.LinearLayoutCompat segment
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The base class gets the root view and the number of observable fields; the views are
        // stored once as final fields so callers and subclasses can use them directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.profileImage = profileImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Each setter takes a nullable value, so implementations must handle null profile data,
     * handler and flag.
     */
    public abstract void setProfileData(@Nullable SellerProfileData ProfileData);
    public abstract void setHandler(@Nullable SellerProfileHandler Handler);
    public abstract void setVerified(@Nullable Boolean Verified);
}
