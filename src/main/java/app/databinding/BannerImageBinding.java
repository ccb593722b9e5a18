/*
 * Binds a nullable banner model to an image view inside a relative layout. setBanner stores the
 * model and marks bit 0x1 dirty, invalidateAll marks bit 0x2, and both ask for a rebind.
 * executeBindings takes and clears the dirty bits under the object lock, reads the URL and
 * dominant colour from the banner, and passes them to the shared image loader. No observable
 * fields are tracked, so only a new setBanner call refreshes the image.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BannerImageBinding extends BannerItemBinding {

    public BannerImageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's two bound views into an array whose slots match the
        // casts in the private constructor: slot 1 is the image view and slot 0 is the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the markers used to locate these views, so they are not looked
        // up as binding roots again.
        this.imageView.setTag(null);
        this.bannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 16 is the same id that setBanner sends to notifyPropertyChanged. Any other id leaves
        // the banner untouched and returns false.
        if (16 == variableId) {
            setBanner((com.lorvilia.mobikul.models.homepage.BannerImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@androidx.annotation.Nullable com.lorvilia.mobikul.models.homepage.BannerImage banner) {
        this.bannerImage = banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        com.lorvilia.mobikul.models.homepage.BannerImage banner = null;
        java.lang.String bannerImageDominantColor = null;

        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setter that runs during
            // this pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        banner = bannerImage;

        // Mask 0x3 covers a banner change (0x1) and a full invalidation (0x2). With a null banner
        // both strings stay null, and loadImage still runs with nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (banner != null) {
                    // read banner.getUrl()
                    bannerImageUrl = banner.getUrl();
                    // read banner.getDominantColor()
                    bannerImageDominantColor = banner.getDominantColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.util.BindingAdapters.loadImage(this.imageView, bannerImageUrl, bannerImageDominantColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
