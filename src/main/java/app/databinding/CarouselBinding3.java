/*
 * Holds the views of a carousel layout, an image, a pager, a title text and a constraint layout,
 * together with a Carousel value that a concrete subclass binds through setCarousel. The
 * constructor only stores the views it is given, and the superclass keeps the root view and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvilia.mobikul.models.homepage.Carousel;

public abstract class CarouselBinding3 extends ViewDataBinding {

    // Views
    public final ImageView image;
    public final ViewPager viewPager;
    public final TextView title;
    public final ConstraintLayout layout;
    // Variables
    public Carousel carousel;

    /**
     * Each view argument is stored in the field of the same position, so callers pass image,
     * pager, title and layout in that order.
     */
    public CarouselBinding3(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            ImageView image,
                            ViewPager viewPager,
                            TextView title,
                            ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.viewPager = viewPager;
        this.title = title;
        this.layout = layout;
    }

    // Variable Setters

    public abstract void setCarousel(Carousel carousel);

}
