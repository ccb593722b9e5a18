/*
 * Abstract data binding for one order item that holds the order item, a ContextHolder view model
 * and the product image view; subclasses implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.checkout.ContextHolder;

import com.lorvilia.mobikul.models.user.OrderItem;

public abstract class OrderItemBinding extends ViewDataBinding {
    public OrderItem orderItem;
    public ContextHolder viewModel;
    public final AppCompatImageView productImage;

    /**
     * Only the image view is stored here; it is final and set once.
     */
    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, final AppCompatImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
    }

    public abstract void setViewModel(ContextHolder viewModel);

    public abstract void setOrderItem(OrderItem orderItem);
}
