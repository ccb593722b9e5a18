/*
 * Binds a banner model to an image and a title inside a clickable layout and forwards taps to a
 * click handler. The two setters mark separate dirty bits, presenter 0x1 and banner 0x2, and
 * invalidateAll sets 0x4. executeBindings refreshes the image and title when the banner bit or the
 * full bit is set, and attaches the click listener only on a full invalidation. The presenter bit
 * triggers no view work, because onClick reads the presenter and banner fields at the moment of
 * the tap.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class BannerLinkBinding extends BannerDetailBinding implements app.ui.click.BindingClickListener.ClickHandler2 {
    // views
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mboundView0androidOnClickAndroidViewViewOnClickListener;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public BannerLinkBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BannerLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.bannerLayout.setTag(null);
        // The title view sits in slot 2 of the three-slot array and is held by this class rather
        // than by the parent.
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidOnClickAndroidViewViewOnClickListener = new app.ui.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 36 match those the two setters send to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (16 == variableId) {
            setBannerImage((com.lorvilia.mobikul.models.homepage.BannerImage) variable);
        }
        else if (36 == variableId) {
            setPresenter((app.checkout.BannerClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerImage(@androidx.annotation.Nullable com.lorvilia.mobikul.models.homepage.BannerImage banner) {
        this.bannerImage = banner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable app.checkout.BannerClickHandler presenter) {
        // Bit 0x1 appears in no mask of executeBindings, so setting a presenter only changes what
        // the next tap calls.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String bannerImageUrl = null;
        java.lang.String bannerImageDominantColor = null;
        com.lorvilia.mobikul.models.homepage.BannerImage banner = null;
        java.lang.String bannerImageTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        banner = bannerImage;

        // Example: after setBannerImage alone the flags are 0x2, so 0x2 & 0x6 is non-zero and the
        // image and title refresh. 0x2 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (banner != null) {
                    // read banner.getUrl()
                    bannerImageUrl = banner.getUrl();
                    // read banner.getTitle()
                    bannerImageTitle = banner.getTitle();
                    // read banner.getDominantColor()
                    bannerImageDominantColor = banner.getDominantColor();
                }
        }
        // The listener object is fixed at construction, so it only needs attaching when the whole
        // binding is invalidated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerLayout.setOnClickListener(mboundView0androidOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.util.BindingAdapters.loadImage(this.imageView, bannerImageUrl, bannerImageDominantColor);
            // A null banner leaves the title null, which clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bannerImageTitle);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // banner
        com.lorvilia.mobikul.models.homepage.BannerImage banner = null;
        // presenter
        app.checkout.BannerClickHandler presenter = null;

        // sourceId is not checked because the only listener, created with id 1, is the one calling
        // in.
        presenter = this.presenter;
        banner = bannerImage;
        // Both fields are read at tap time. If either is still null the tap does nothing, so a tap
        // before both setters have run is ignored.
        boolean presenterJavaLangObjectNullBannerJavaLangObjectNull = (presenter) != (null) && (banner) != (null);

        if (presenterJavaLangObjectNullBannerJavaLangObjectNull) {
            presenter.openCatalogOrProduct(banner.getBannerType(), banner.getName(), banner.getId(), banner.getDominantColor());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
