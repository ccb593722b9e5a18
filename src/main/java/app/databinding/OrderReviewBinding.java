/*
 * Declares the abstract binding of one reviewed order item: the item layout and thumbnail view are
 * fixed at construction, and the product and ActivityContextHolder are protected variables that a
 * subclass stores through the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.OrderReviewItemProduct;

import app.checkout.ActivityContextHolder;

/** An item of the order under review (item_order_product_review). */
public abstract class OrderReviewBinding extends ViewDataBinding {
    public final LinearLayoutCompat itemLayout;
    public final AppCompatImageView thumbnailView;
    // variables
    protected OrderReviewItemProduct itemProduct;
    protected ActivityContextHolder presenter;

    /**
     * Protected, so only subclasses or code in this package can call it, passing views they have
     * already located.
     */
    protected OrderReviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat itemLayout,
                                 AppCompatImageView thumbnailView) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.thumbnailView = thumbnailView;
    }

    public abstract void setItemProduct(OrderReviewItemProduct itemProduct);

    public abstract void setPresenter(ActivityContextHolder presenter);
}
