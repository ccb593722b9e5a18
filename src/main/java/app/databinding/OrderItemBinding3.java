/*
 * Abstract data-binding base for one order item row: it keeps the product image view and declares
 * a bindable order item and handler, which a concrete subclass sets through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderItem;

import app.checkout.OrderItemHandler;

@SuppressWarnings("unused")
public abstract class OrderItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView productImage;

    @Bindable
    public OrderItem orderItem;

    @Bindable
    public OrderItemHandler handler;

    /**
     * Only the product image is taken as a view reference; the bindable variables start as null.
     */
    public OrderItemBinding3(Object bindingComponent, View root, int localFieldCount,
                                AppCompatImageView productImage) {
        super(bindingComponent, root, localFieldCount);

        this.productImage = productImage;
    }

    public abstract void setOrderItem(@Nullable OrderItem orderItem);

    public abstract void setHandler(@Nullable OrderItemHandler handler);
}
