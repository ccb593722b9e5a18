/*
 * Binds one banner item: the banner image is loaded into the image view, and a click on the
 * surrounding layout forwards the banner's type, name, id and dominant color to a
 * BannerClickHandler. Each setter records a change as a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * affected views. Clicks reach onClick through a BindingClickListener, and onClick reads the
 * handler and image at click time, so a handler change needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.checkout.BannerClickHandler;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

public class BannerItemBinding2 extends BannerBinding implements BindingClickListener.ClickHandler2 {
    /**
     * Pending-change bits, guarded by this object's lock: 1 is the handler, 2 the banner image and
     * 4 a full rebind requested by invalidateAll.
     */
    public long dirtyFlags;
    public final View.OnClickListener mCallback3;


    public BannerItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two views into an array: index 0 is the root
        // RelativeLayout and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped from the layout.
    private BannerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // Setting -1 marks everything dirty while construction runs; invalidateAll at the end
        // narrows it to the full-rebind bit 4.
        dirtyFlags = -1;

        this.bannerView.setTag(null);
        this.bannerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is handed back to onClick; this item has a single clickable view, so onClick
        // does not check it.
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }


    /**
     * With a local field count of 0, nothing is observed, so no change notification ever marks
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(BannerClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setBannerImage(BannerImage bannerImage) {
        this.bannerImage = bannerImage;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final BannerClickHandler clickHandler = handler;
        final BannerImage image = bannerImage;

        // Both the handler and the image must already be bound; a click before that does nothing.
        if (clickHandler != null && image != null) {
            clickHandler.openCatalogOrProduct(image.getBannerType(), image.getName(), image.getId(), image.getDominantColor());
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String bannerImageUrl = null;
        String bannerImageDominantColor = null;
        BannerImage image = bannerImage;

        // Mask 6 is bit 2 or bit 4, meaning a new banner image or a full rebind. With a null
        // image, loadImage receives a null url and a null color.
        if ((dirtyFlags & 6) != 0) {
            if (image != null) {
                bannerImageUrl = image.getUrl();
                bannerImageDominantColor = image.getDominantColor();
            }
        }
        if ((dirtyFlags & 6) != 0) {

            BindingAdapters.loadImage(this.bannerView, bannerImageUrl, bannerImageDominantColor);
        }
        // The listener is attached only on a full rebind (bit 4), which the constructor triggers
        // through invalidateAll, so it is installed once per binding.
        if ((dirtyFlags & 4) != 0) {

            this.bannerLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    /**
     * Replaces any pending bits with 4, so the next executeBindings reruns both blocks, since mask
     * 6 also contains bit 4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setHandler((BannerClickHandler) variable);
        } else if (16 == variableId) {
            setBannerImage((BannerImage) variable);
        } else {
            return false;
        }
        return true;
    }
}
