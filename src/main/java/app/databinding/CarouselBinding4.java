/*
 * Abstract data-binding base for a carousel layout. It keeps final references to the tab strip,
 * the pager and the list view, which the subclass constructor passes in. A bindable tab position
 * decides which of the two content views is shown, as CarouselBindingImpl.executeBindings does.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.homepage.Carousel;

@SuppressWarnings("unused")
public abstract class CarouselBinding4 extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RecyclerView carouselRv;

    /**
     * Boxed, so it is null until setTabPosition runs; the implementation unboxes null as 0.
     */
    @Bindable
    public Integer tabPosition;

    /**
     * carouselLabel is accepted for the super call's signature but not stored, so no field refers
     * to it.
     */
    public CarouselBinding4(Object bindingComponent, View root, int localFieldCount,
                                 TabLayout tabLayout, ViewPager pager, TextView carouselLabel, RecyclerView carouselRv) {

        super(bindingComponent, root, localFieldCount);

        this.tabLayout = tabLayout;
        this.pager = pager;
        this.carouselRv = carouselRv;
    }

    public abstract void setCarousel(@Nullable Carousel carousel);

    public abstract void setTabPosition(@Nullable Integer tabPosition);
}
