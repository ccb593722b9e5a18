/*
 * Holds the RecyclerView for an order's products and an OrderDetailsModel variable with an
 * abstract setter for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

public abstract class OrderDetailsBinding2 extends ViewDataBinding {
  public OrderDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProducts = orderProducts;
  }

  public final RecyclerView orderProducts;

  /**
   * Null until setDetails is called on a subclass.
   */
  public OrderDetailsModel details;

  public abstract void setDetails(OrderDetailsModel orderDetails);
}
