/*
 * Base for a binding over a carousel layout. It keeps typed references to a recycler list, an
 * image, a title text and a container. It declares setters for a Carousel model and a
 * CarouselHandler, which a concrete subclass implements. The carousel and handler fields are
 * public, so code outside the binding can read or assign them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CarouselHandler;
import com.lorvilia.mobikul.models.homepage.Carousel;

abstract public class CarouselBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public Carousel carousel;
    public CarouselHandler handler;

    public CarouselBinding5(Object bindingComponent, View root, int bindingId,
                            AppCompatImageView imageView, LinearLayout toVariableId, TextView titleText,
                            ConstraintLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, bindingId);
        this.imageView = imageView;
        this.titleText = titleText;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract: the subclass decides how a new handler is kept and which views rebind when it
     * changes.
     */
    abstract public void setHandler(CarouselHandler handler);

    abstract public void setCarousel(Carousel carousel);

}
