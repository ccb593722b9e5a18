/*
 * Binds one banner item: a card holding a zoomable image is filled from a BannerImage, and a tap
 * on either view asks the BannerClickHandler to open a catalog or product. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits were set. Bit 0x4 comes only from
 * invalidateAll, so the listeners and card width are applied on a full invalidation, while the
 * image reloads on that bit or on a new banner (0x2).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;
import app.checkout.BannerClickHandler;

public class BannerImageBinding2 extends BannerZoomBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Dirty bits are 0x1 for a new handler, 0x2 for a new banner and 0x4 for a full invalidation.
     * They are read and written while synchronized on this, so a setter and executeBindings never
     * interleave on them. The initial -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView bannerCard;
    public final View.OnClickListener zoomImageClickListener;
    public final View.OnClickListener cardClickListener;

    public BannerImageBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the two tagged views of the inflated layout into an array: index 0
        // is the card and index 1 is the zoom image passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZoomImageView) bindings[1]);
        this.zoomImage.setTag(null);
        this.bannerCard = (MaterialCardView) bindings[0];
        this.bannerCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener forwards to onClick with its own source id, 2 for the image and 1 for the
        // card, so one method serves both views.
        this.zoomImageClickListener = new BindingClickListener(this, 2);
        this.cardClickListener = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and sizes the
        // card.
        invalidateAll();
    }

    @Override
    public void setBannerImage(BannerImage bannerImage) {
        this.mBannerImage = bannerImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setBannerViewModel(BannerClickHandler bannerViewModel) {
        this.mBannerViewModel = bannerViewModel;
        synchronized (this) {
            // The handler is read only when a click arrives, so no view depends on this bit; it
            // only causes a rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both source ids do the same thing: they pass the banner's type, name, id and dominant
        // color to the handler. A tap made before both variables are set does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BannerClickHandler bannerViewModel = mBannerViewModel;
                BannerImage bannerImage = mBannerImage;
                if (bannerViewModel != null && bannerImage != null) {
                    bannerViewModel.openCatalogOrProduct(bannerImage.getBannerType(), bannerImage.getName(), bannerImage.getId(), bannerImage.getDominantColor());
                }
            }
        } else {
            BannerClickHandler bannerViewModel = mBannerViewModel;
            BannerImage bannerImage = mBannerImage;
            if (bannerViewModel != null && bannerImage != null) {
                bannerViewModel.openCatalogOrProduct(bannerImage.getBannerType(), bannerImage.getName(), bannerImage.getId(), bannerImage.getDominantColor());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int cardWidth = 0;
        BannerImage bannerImage = mBannerImage;
        long initialFlags = 0x4L & dirtyFlags;
        if (initialFlags != 0L) {
            // The card gets two thirds of the screen width less 120, in integer math; for example
            // SCREEN_WIDTH 1080 gives (1080 - 120) * 2 / 3 = 640.
            cardWidth = (UiUtils.SCREEN_WIDTH - 120) * 2 / 3;
        }
        long imageFlags = dirtyFlags & 0x6L;
        String bannerImageUrl = null;
        String bannerImageDominantColor;
        // With no banner, the url and color stay null and loadImage is still called with those
        // nulls when bit 0x2 or 0x4 is set.
        if (imageFlags != 0L && bannerImage != null) {
            bannerImageUrl = bannerImage.getUrl();
            bannerImageDominantColor = bannerImage.getDominantColor();
        } else {
            bannerImageDominantColor = null;
        }
        if (initialFlags != 0L) {
            this.zoomImage.setOnClickListener(zoomImageClickListener);
            this.bannerCard.setOnClickListener(cardClickListener);
            BindingAdapters.setCardWidth(this.bannerCard, cardWidth);
        }
        if (imageFlags != 0L) {
            BindingAdapters.loadImage(this.zoomImage, bannerImageUrl, bannerImageDominantColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable slots, so no field change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 36 map to the banner and handler setters; any other id returns false, which
        // tells the caller this binding does not hold that variable.
        if (16 == variableId) {
            setBannerImage((BannerImage) variable);
        } else if (36 == variableId) {
            setBannerViewModel((BannerClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
