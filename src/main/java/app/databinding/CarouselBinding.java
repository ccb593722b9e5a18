/*
 * Data-binding base for a carousel row. It keeps a RecyclerView as itemList and a bound Carousel,
 * and leaves setCarousel and setPosition to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.Carousel;

public abstract class CarouselBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public Carousel carousel;

    public CarouselBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = recyclerView;
    }

    public abstract void setCarousel(Carousel carousel);

    /**
     * No position field is declared here, so storing this value is up to the subclass.
     */
    public abstract void setPosition(Integer num);
}
