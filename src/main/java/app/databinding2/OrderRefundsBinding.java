/*
 * Abstract binding for the refunds view of an order, exposing the refunds RecyclerView and holding
 * the order details model that a subclass's setOrderDetails stores and binds.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

public abstract class OrderRefundsBinding extends ViewDataBinding {
  public final RecyclerView refundsList;

  public SellerOrderDetailsModel mOrderDetails;

  public OrderRefundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView refundsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundsList = refundsList;
  }

  public abstract void setOrderDetails(SellerOrderDetailsModel orderDetails);
}
