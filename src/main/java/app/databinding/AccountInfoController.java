/*
 * Binds the account drawer layout's views to four variables and routes its eleven click listeners
 * back to the bound handler. The variables are an AccountFragment handler, a HomePageDataModel and
 * two Boolean flags. Each setter stores its value, sets a bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes a snapshot of those bits, clears them,
 * and updates only the view properties that depend on dirty variables. A full rebind (bit 0x20)
 * also applies fixed listeners, styles, and text derived from the stored login state and language.
 * Clicks reach onClick with the integer id each BindingClickListener was built with, and six of
 * the cases close the drawer and post a delayed action on the main looper.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.models.homepage.Category;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.checkout.AccountFragment;
import app.checkout.CloseDrawerRunnable;
import app.checkout.LogoutRunnable;
import app.checkout.OpenCategoryRunnable2;
import app.checkout.OpenCompareProductsRunnable;
import app.checkout.OpenContactUsRunnable;
import app.checkout.OpenOrdersRunnable;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.LocaleUtils;
import app.util.UiUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import java.util.ArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements the click callback so that every listener built in the constructor reports back here
 * with its own id instead of holding separate logic.
 */
public class AccountInfoController extends AccountInfoBindingBase implements BindingClickListener.ClickHandler2 {
    
    /**
     * Maps layout ids of views that have no binding expressions to their slots in the bindings
     * array. Slots 31 to 36 follow the expression-bound views in slots 0 to 30, which is why
     * mapBindings is asked for 37 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.profile_image, 31);
        sViewsWithIds.put(R.id.nav_drawer_category_label, 32);
        sViewsWithIds.put(R.id.nav_drawer_seller_account_view, 33);
        sViewsWithIds.put(R.id.nav_drawer_preferences_rv, 34);
        sViewsWithIds.put(R.id.nav_drawer_mp_landing_page, 35);
        sViewsWithIds.put(R.id.nav_drawer_others_rv, 36);
    }
    
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    public final LinearLayout mboundView0;
    
    public final LinearLayoutCompat mboundView10;
    
    public final AppCompatTextView mboundView13;
    
    public final View mboundView14;
    
    public final AppCompatTextView mboundView16;
    
    public final AppCompatTextView mboundView17;
    
    public final AppCompatTextView mboundView18;
    
    public final LinearLayoutCompat mboundView19;
    
    public final ProgressBar mboundView2;
    
    public final AppCompatImageView mboundView20;
    
    public final LinearLayoutCompat mboundView21;
    
    public final AppCompatImageView mboundView22;
    
    public final LinearLayoutCompat mboundView23;
    
    public final AppCompatImageView mboundView24;
    
    public final LinearLayoutCompat mboundView25;
    
    public final AppCompatImageView mboundView26;
    
    public final LinearLayoutCompat mboundView27;
    
    public final AppCompatImageView mboundView28;
    
    public final MaterialButton mboundView29;
    
    public final ProgressBar mboundView3;
    
    public final AppCompatTextView mboundView30;
    
    public final AppCompatTextView mboundView4;
    
    public final AppCompatTextView mboundView5;
    
    public final AppCompatTextView mboundView7;
    
    public final View mboundView8;
    
    /**
     * Each of these listeners forwards to onClick with a fixed id between 1 and 11; the field
     * names say which row or button gets which listener.
     */
    public final View.OnClickListener mOnInstagramClickListener;
    
    public final View.OnClickListener mOnOrdersClickListener;
    
    public final View.OnClickListener mOnLogoutClickListener;
    
    public final View.OnClickListener mOnContactUsClickListener;
    
    public final View.OnClickListener mOnFacebookClickListener;
    
    public final View.OnClickListener mOnCloseDrawerClickListener;
    
    public final View.OnClickListener mOnYoutubeClickListener;
    
    public final View.OnClickListener mOnTwitterClickListener;
    
    public final View.OnClickListener mOnCompareProductsClickListener;
    
    public final View.OnClickListener mOnCategoryClickListener;
    
    public final View.OnClickListener mOnKooappClickListener;
    
    // Bit 0x20 requests a full rebind; the lower bits mark changed variables.
    public long mDirtyFlags = -1L;

    public AccountInfoController(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 37-slot array, one slot per bound
        // or id-mapped view, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    /**
     * The 1 passed to the superclass is the number of observable local fields; only the home page
     * model is observed, as field 0.
     */
    private AccountInfoController(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[11]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[15]
        , (AppCompatTextView) bindings[32]
        , (RecyclerView) bindings[9]
        , new ViewStubProxy((ViewStub) bindings[35])
        , (RecyclerView) bindings[36]
        , (RecyclerView) bindings[34]
        , new ViewStubProxy((ViewStub) bindings[33])
        , (AppCompatImageView) bindings[31]
        , (AppCompatImageView) bindings[12]
        );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free once its slot is resolved.
        this.headerImage.setTag(null);
        this.closeButton.setTag(null);
        this.sellerContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayoutCompat) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayoutCompat) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayoutCompat) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (AppCompatImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayoutCompat) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (AppCompatImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (MaterialButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.loginContainer.setTag(null);
        this.categoriesRv.setTag(null);
        // Links both stub proxies to this binding so that layouts inflated from the stubs later
        // have bindings that executeBindings can drive.
        this.mpLandingPageStub.setContainingBinding(this);
        this.sellerAccountStub.setContainingBinding(this);
        this.arrowIcon.setTag(null);
        // Tags the root with this instance so that a data binding lookup from the root view
        // returns this object rather than creating a new one.
        root.setTag(R.id.dataBinding, this);
        // The ids given here must match the case labels in onClick; a listener built with an
        // unmatched id would fall through to the default case and do nothing.
        this.mOnInstagramClickListener = new BindingClickListener(this, 8);
        this.mOnOrdersClickListener = new BindingClickListener(this, 4);
        this.mOnLogoutClickListener = new BindingClickListener(this, 11);
        this.mOnContactUsClickListener = new BindingClickListener(this, 5);
        this.mOnFacebookClickListener = new BindingClickListener(this, 6);
        this.mOnCloseDrawerClickListener = new BindingClickListener(this, 1);
        this.mOnYoutubeClickListener = new BindingClickListener(this, 9);
        this.mOnTwitterClickListener = new BindingClickListener(this, 7);
        this.mOnCompareProductsClickListener = new BindingClickListener(this, 3);
        this.mOnCategoryClickListener = new BindingClickListener(this, 2);
        this.mOnKooappClickListener = new BindingClickListener(this, 10);
        // Schedules the first full bind, so every view receives its listeners, styles and initial
        // visibility before it is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        HomePageDataModel homePage = (HomePageDataModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setHandler(AccountFragment handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setHomePage(HomePageDataModel HomePage) {
        // Moves the change observer from the previous model to the new one before storing it, so
        // later notifications from the new model arrive in onFieldChange as local field 0.
        updateRegistration(0, HomePage);
        this.homePage = HomePage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setShowBanner(Boolean showBanner) {
        this.showBanner = showBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setShowCarousel(Boolean showCarousel) {
        this.showCarousel = showCarousel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean showBanner = this.showBanner;
        HomePageDataModel homePage = this.homePage;
        Boolean showCarousel = this.showCarousel;
        long rebindAllFlags = dirtyFlags & 0x20L;
        // On a full rebind, extra bits recording which login and language branch was taken are
        // OR-ed into the local copy only; mDirtyFlags itself is already zero at this point.
        if (rebindAllFlags != 0L) {
            if (rebindAllFlags != 0L) {
                dirtyFlags |= 0x1000000L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (LocaleUtils.isLoggedIn(getRoot().getContext())) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                }
            }
        }

        // Example: on a full rebind with showBanner null, safeUnbox gives false, so mboundView3
        // becomes GONE. If neither bit is set, the VISIBLE default is computed but never applied,
        // because the block near the end tests the same 0x22 mask.
        long showBannerFlags = dirtyFlags & 0x22L;
        int showBanner0;
        if (showBannerFlags != 0L) {
            boolean showBannerValue = ViewDataBinding.safeUnbox(showBanner);
            if (showBannerFlags != 0L) {
                dirtyFlags |= showBannerValue ? 0x80000L : 0x40000L;
            }
            showBanner0 = showBannerValue ? View.VISIBLE : View.GONE;
        } else {
            showBanner0 = View.VISIBLE;
        }

        // Only the exact string "1" for tabCategoryView shows mboundView10 and hides
        // sellerContainer. Any other value, including a null string or a null model, does the
        // reverse.
        long homePageFlags = dirtyFlags & 0x21L;
        int homePageTabCategoryView1Int0;
        int homePageTabCategoryView1Int01;
        int homePageCategoriesSize1;
        if (homePageFlags != 0L) {
            String tabCategoryView = null;
            ArrayList<Category> homePageCategories;
            if (homePage != null) {
                tabCategoryView = homePage.getTabCategoryView();
                homePageCategories = homePage.getCategories();
            } else {
                homePageCategories = null;
            }
            boolean homePageTabCategoryView1;
            if (tabCategoryView != null) {
                homePageTabCategoryView1 = tabCategoryView.equals("1");
            } else {
                homePageTabCategoryView1 = false;
            }
            if (homePageFlags != 0L) {
                if (homePageTabCategoryView1) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L;
                }
            }
            // A null model or a null category list counts as size 0. For example, a model with
            // tabCategoryView "2" and three categories leaves sellerContainer VISIBLE,
            // mboundView10 GONE, and the three category views VISIBLE.
            int homePageCategoriesSize = homePageCategories != null ? homePageCategories.size() : 0;
            homePageTabCategoryView1Int0 = homePageTabCategoryView1 ? View.VISIBLE : View.GONE;
            homePageTabCategoryView1Int01 = homePageTabCategoryView1 ? View.GONE : View.VISIBLE;
            boolean homePageCategoriesSize1Int0 = homePageCategoriesSize > 0;
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= homePageCategoriesSize1Int0 ? 0x800L : 0x400L;
            }
            homePageCategoriesSize1 = homePageCategoriesSize1Int0 ? View.VISIBLE : View.GONE;
        } else {
            homePageCategoriesSize1 = View.VISIBLE;
            homePageTabCategoryView1Int0 = View.VISIBLE;
            homePageTabCategoryView1Int01 = View.VISIBLE;
        }

        // Same pattern as the banner flag: a null showCarousel means GONE for mboundView2, and the
        // VISIBLE default is unused unless bit 0x10 or 0x20 is set.
        long showCarouselFlags = dirtyFlags & 0x30L;
        int showCarousel0;
        if (showCarouselFlags != 0L) {
            boolean showCarouselValue = ViewDataBinding.safeUnbox(showCarousel);
            if (showCarouselFlags != 0L) {
                dirtyFlags |= showCarouselValue ? 0x80L : 0x40L;
            }
            showCarousel0 = showCarouselValue ? View.VISIBLE : View.GONE;
        } else {
            showCarousel0 = View.VISIBLE;
        }

        // Everything in this block runs only on a full rebind. Login state and language are read
        // from LocaleUtils rather than from binding variables, so a change to either appears only
        // after invalidateAll is called again.
        if ((0x20L & dirtyFlags) != 0L) {
            this.headerImage.setOnClickListener(mOnCloseDrawerClickListener);
            BindingAdapters.Companion.applyStyle(this.closeButton, 11);
            this.mboundView10.setOnClickListener(mOnCategoryClickListener);
            // LocaleUtils.isLoggedIn is queried again for each view that depends on it, so all of
            // these views reflect the stored state at the time of this pass.
            this.mboundView13.setVisibility(LocaleUtils.isLoggedIn(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView14.setVisibility(LocaleUtils.isLoggedIn(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView16.setOnClickListener(mOnCompareProductsClickListener);
            this.mboundView16.setVisibility(View.GONE);
            this.mboundView17.setOnClickListener(mOnOrdersClickListener);
            this.mboundView18.setOnClickListener(mOnContactUsClickListener);
            this.mboundView19.setOnClickListener(mOnFacebookClickListener);
            BindingAdapters.Companion.applyStyle(this.mboundView20, 11);
            this.mboundView21.setOnClickListener(mOnTwitterClickListener);
            BindingAdapters.Companion.applyStyle(this.mboundView22, 11);
            this.mboundView23.setOnClickListener(mOnInstagramClickListener);
            BindingAdapters.Companion.applyStyle(this.mboundView24, 11);
            this.mboundView25.setOnClickListener(mOnYoutubeClickListener);
            BindingAdapters.Companion.applyStyle(this.mboundView26, 11);
            this.mboundView27.setOnClickListener(mOnKooappClickListener);
            BindingAdapters.Companion.applyStyle(this.mboundView28, 11);
            BindingAdapters.Companion.applyStyle(this.mboundView29, 0);
            this.mboundView29.setOnClickListener(mOnLogoutClickListener);
            this.mboundView29.setVisibility(LocaleUtils.isLoggedIn(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            // Formats R.string.app_version with the version name that UiUtils reads from the root
            // view's context.
            TextView versionView = this.mboundView30;
            TextViewBindingAdapter.setText(versionView,
                    versionView.getResources().getString(R.string.app_version, UiUtils.Companion.getAppVersionName(getRoot().getContext())));
            AppCompatTextView greetingView = this.mboundView4;
            Resources greetingResources;
            int greetingTextRes;
            // A logged-in user sees the hello string; anyone else sees the sign-in string in the
            // same view.
            if (LocaleUtils.isLoggedIn(getRoot().getContext())) {
                greetingResources = this.mboundView4.getResources();
                greetingTextRes = R.string.hello;
            } else {
                greetingResources = this.mboundView4.getResources();
                greetingTextRes = R.string.sign_in;
            }
            TextViewBindingAdapter.setText(greetingView, greetingResources.getString(greetingTextRes));
            AppCompatTextView accountView = this.mboundView5;
            Context accountArrowContext;
            int accountArrowRes;
            // Only the language code "ar" selects the left-pointing arrow; every other code,
            // including a regional variant of it, gets the right-pointing one.
            if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                accountArrowContext = this.mboundView5.getContext();
                accountArrowRes = R.drawable.ic_left_arrow_grey_wrapper;
            } else {
                accountArrowContext = this.mboundView5.getContext();
                accountArrowRes = R.drawable.ic_right_arrow_grey_wrapper;
            }
            TextViewBindingAdapter.setDrawableEnd(accountView, AppCompatResources.getDrawable(accountArrowContext, accountArrowRes));
            // When logged in, the stored user name replaces the generic to_your_account text on
            // the same line.
            TextViewBindingAdapter.setText(this.mboundView5,
                    LocaleUtils.isLoggedIn(getRoot().getContext()) ? LocaleUtils.getUserName(getRoot().getContext())
                    : this.mboundView5.getResources().getString(R.string.to_your_account));
            this.loginContainer.setVisibility(LocaleUtils.isLoggedIn(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            AppCompatImageView arrowView = this.arrowIcon;
            Context arrowIconContext;
            int arrowIconRes;
            if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                arrowIconContext = this.arrowIcon.getContext();
                arrowIconRes = R.drawable.ic_left_arrow_grey;
            } else {
                arrowIconContext = this.arrowIcon.getContext();
                arrowIconRes = R.drawable.ic_right_arrow_grey;
            }
            BindingAdapters.setImageDrawable(arrowView, AppCompatResources.getDrawable(arrowIconContext, arrowIconRes));
        }
        // Applies the home page visibilities computed above; the three category views always share
        // one value.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.sellerContainer.setVisibility(homePageTabCategoryView1Int01);
            this.mboundView10.setVisibility(homePageTabCategoryView1Int0);
            this.mboundView7.setVisibility(homePageCategoriesSize1);
            this.mboundView8.setVisibility(homePageCategoriesSize1);
            this.categoriesRv.setVisibility(homePageCategoriesSize1);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.mboundView2.setVisibility(showCarousel0);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.mboundView3.setVisibility(showBanner0);
        }
        // getBinding returns null until the stub has been inflated, so a stub's bindings run only
        // after it has been shown.
        ViewDataBinding mpLandingPageBinding = this.mpLandingPageStub.getBinding();
        if (mpLandingPageBinding != null) {
            executeBindingsOn(mpLandingPageBinding);
        }
        ViewDataBinding sellerAccountBinding = this.sellerAccountStub.getBinding();
        if (sellerAccountBinding != null) {
            executeBindingsOn(sellerAccountBinding);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Only this case also requires the fragment to be visible. The drawer starts closing
            // at once, and CloseDrawerRunnable runs 300 ms later on the main thread.
            case 1: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    Context context = handler.fragment.getContext();
                    if (context != null && handler.fragment.isAdded() && handler.fragment.isVisible()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new CloseDrawerRunnable(context, handler), 300L);
                        ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
                    }
                }
            }
            break;
            // Uses a 250 ms delay, shorter than the 300 ms of the other drawer actions.
            case 2: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    Context context = handler.fragment.getContext();
                    if (context != null && handler.fragment.isAdded()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new OpenCategoryRunnable2(context), 250L);
                        ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
                    }
                }
            }
            break;
            case 3: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    Context context = handler.fragment.getContext();
                    if (context != null && handler.fragment.isAdded()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new OpenCompareProductsRunnable(context), 300L);
                        ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
                    }
                }
            }
            break;
            case 4: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    Context context = handler.fragment.getContext();
                    if (context != null && handler.fragment.isAdded()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new OpenOrdersRunnable(context), 300L);
                        ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
                    }
                }
            }
            break;
            case 5: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    Context context = handler.fragment.getContext();
                    if (context != null && handler.fragment.isAdded()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new OpenContactUsRunnable(context), 300L);
                        ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
                    }
                }
            }
            break;
            // The social cases pass a fixed key string to openSocial without checking the
            // fragment's context or state.
            case 6: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    handler.openSocial("facebook");
                }
            }
            break;
            case 7: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    handler.openSocial("twitter");
                }
            }
            break;
            case 8: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    handler.openSocial("instagram");
                }
            }
            break;
            case 9: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    handler.openSocial("youtube");
                }
            }
            break;
            case 10: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    handler.openSocial("kooapp");
                }
            }
            break;
            // Here the drawer is told to close before LogoutRunnable is posted, the reverse of the
            // order in the other drawer cases; it still runs 300 ms later.
            case 11: {
                AccountFragment handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    Context context = handler.fragment.getContext();
                    if (context != null && handler.fragment.isAdded()) {
                        ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
                        new Handler(Looper.getMainLooper()).postDelayed(new LogoutRunnable(context, handler), 300L);
                    }
                }
            }
            break;
            // Ids outside 1 to 11 are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setHandler((AccountFragment) variable);
        } else if (16 == variableId) {
            setHomePage((HomePageDataModel) variable);
        } else if (56 == variableId) {
            setShowBanner((Boolean) variable);
        } else if (55 == variableId) {
            setShowCarousel((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
