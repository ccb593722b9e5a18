/*
 * Binds a carousel's image, label and background color into a card whose view pager height is
 * derived from the screen width. Callers set the carousel through setCarousel or setVariable. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * the flags under the lock and pushes only the dirty values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.util.BindingAdapters;
import app.util.UiUtils;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.Carousel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarouselItemBinding extends CarouselBinding3 {

    /**
     * Bit 1 marks a new carousel and bit 2 a full refresh. The constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1L;

    public CarouselItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout holds four bound views; mapBindings returns them by index, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ViewPager) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.image.setTag(null);
        this.viewPager.setTag(null);
        this.title.setTag(null);
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCarousel(Carousel carousel) {
        this.carousel = carousel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id 16 that setVariable routes to this setter.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String carouselImageUrl = null;
        String carouselLabel;
        String carouselColor;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Carousel carousel2 = this.carousel;

        long viewPagerHeightRatio = 2L;
        int viewPagerHeight2 = 0;

        if ((dirtyFlags & viewPagerHeightRatio) != 0L) {
            // view pager is two thirds of the screen width high
            viewPagerHeight2 = (2 * UiUtils.SCREEN_WIDTH) / 3 / 1;
        }

        if ((dirtyFlags & 3L) != 0L && carousel2 != null) {
            carouselImageUrl = carousel2.getImage();
            carouselLabel = carousel2.getLabel();
            carouselColor = carousel2.getColor();
        } else {
            carouselLabel = null;
            carouselColor = null;
        }

        // Mask 3 covers both a new carousel and a full refresh, so the first bind always fills
        // these views. With a null carousel, all three adapters receive null.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.loadImage(this.image, carouselImageUrl, null);
            TextViewBindingAdapter.setText(this.title, carouselLabel);
            BindingAdapters.setBackgroundColor(this.layout, carouselColor);
        }

        if ((dirtyFlags & viewPagerHeightRatio) != 0L) {
            // Only a full refresh sets the height; a screen width of 1080 gives 2 × 1080 / 3 =
            // 720.
            BindingAdapters.setHeight(this.viewPager, viewPagerHeight2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 2 set.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setCarousel((Carousel) variable);
        } else {
            return false;
        }
        return true;
    }
}
