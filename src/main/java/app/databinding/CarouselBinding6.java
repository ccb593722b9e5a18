/*
 * Binds a Carousel to a heading row: its image, label and background colour, plus a "more" button
 * whose visibility depends on the carousel's id and product count. Button taps are forwarded to a
 * CarouselHandler. Each setter records a bit in mDirtyFlags (1 handler, 2 carousel, 4 full rebind)
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views that depend on them. The click listener is attached once and reads handler and carousel at
 * tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.BindingClickListener;
import app.checkout.CarouselHandler;
import app.util.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.product.ProductTileData;

import java.util.ArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CarouselBinding6 extends CarouselBinding5 implements BindingClickListener.ClickHandler2 {
    
    /**
     * Maps views that have no binding expression to their slots in the six-entry bindings array: 4
     * for the heading and 5 for the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final MaterialButton moreButton;
    public final View.OnClickListener mCallback1;
    
    static {
        sViewsWithIds.put(R.id.carousel_heading, 4);
        sViewsWithIds.put(R.id.products_carousel_rv, 5);
    }
    
    public CarouselBinding6(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }
    
    private CarouselBinding6(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[4],
                (TextView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5]);
        imageView.setTag(null);
        titleText.setTag(null);
        container.setTag(null);
        moreButton = (MaterialButton) bindings[3];
        moreButton.setTag(null);
        // Tagging the root with this binding lets it be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone drives every view, because executeBindings tests masks 6
            // and 4, both of which include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or by invalidateAll counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setCarousel(Carousel Carousel) {
        this.carousel = Carousel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    
    @Override
    public void setHandler(CarouselHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // No mask in executeBindings covers bit 1 alone, so a new handler changes no view; it
            // only matters when onClick reads it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String carouselLabel = null;
        boolean carouselIdEmpty = false;
        String carouselImage = null;
        ArrayList<ProductTileData> carouselProductList = null;
        int MoreButtonVisibility = 0;
        String carouselColor = null;
        Carousel carousel = this.carousel;
        boolean productCountLessThanThree = false;
        
        if ((dirtyFlags & 6L) != 0) {
            String carouselId = null;
            
                    if (carousel != null) {
                        // read carousel.image
                        carouselImage = carousel.getImage();
                        // read carousel.label
                        carouselLabel = carousel.getLabel();
                        // read carousel.color
                        carouselColor = carousel.getColor();
                        // read carousel.id
                        carouselId = carousel.getId();
                    }
        
                    if (carouselId != null) {
                        carouselIdEmpty = carouselId.isEmpty();
                    }
            if((dirtyFlags & 6L) != 0) {
                if(carouselIdEmpty) {
                        // Bits 0x40 and 0x20 record whether the id is empty. Only 0x20 leads to
                        // reading the product list, so an empty id skips it. A null id leaves
                        // carouselIdEmpty false and takes the 0x20 branch.
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: id "7" with 2 products gives a count of 2, which is below 3, so the button is
        // hidden. With 5 products it stays visible. A null list counts as 0.
        if ((dirtyFlags & 0x20L) != 0) {
                if (carousel != null) {
                    // read carousel.productList
                    carouselProductList = carousel.getProductList();
                }
                // productCount < 3
                productCountLessThanThree = (carouselProductList != null ? carouselProductList.size() : 0) < 3;
        }
        if ((dirtyFlags & 6L) != 0) {
                // the "more" button is hidden without an id or with fewer than three products
                boolean hideMoreButton = carouselIdEmpty ? true : productCountLessThanThree;
            if((dirtyFlags & 6L) != 0) {
                dirtyFlags |= hideMoreButton ? 16L : 8L;
            }
            if(hideMoreButton) {
                    // 8 is View.GONE; otherwise the default 0, View.VISIBLE, is applied. Example:
                    // a null carousel has a null id, so it takes the product-list path with a null
                    // list, counts 0 and hides the button.
                    MoreButtonVisibility = 8;
            }
        }
        if ((dirtyFlags & 6L) != 0) {
                // Every field is pushed on a carousel change or full rebind, so nulls from a null
                // carousel are passed to the adapters rather than skipped.
                BindingAdapters.loadImage(imageView, carouselImage, null);
                TextViewBindingAdapter.setText(titleText, carouselLabel);
                BindingAdapters.setBackgroundColor(container, carouselColor);
                moreButton.setVisibility(MoreButtonVisibility);
        }
        if ((dirtyFlags & 4L) != 0) {
                // The listener is final and never replaced, so it is attached only on a full
                // rebind.
                moreButton.setOnClickListener(mCallback1);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        
        CarouselHandler handler = this.handler;
        
        Carousel carousel = this.carousel;

        
        boolean handlerNotNull = false;
        boolean carouselNotNull = false;
        
        // handler != null
        handlerNotNull = (handler) != (null);
        // carousel != null
        carouselNotNull = (carousel) != (null);
        if((handlerNotNull) && (carouselNotNull)) {
                // A tap does nothing unless both handler and carousel are set. Label and id are
                // read at tap time, so they reflect the latest setCarousel call.
                handler.openCustomCarousel(carousel.getLabel(), carousel.getId());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known ids. The casts throw ClassCastException for a value
        // of the wrong type.
        if (16 == variableId) {
            setCarousel((Carousel) variable);
        } else if (36 == variableId) {
            setHandler((CarouselHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
