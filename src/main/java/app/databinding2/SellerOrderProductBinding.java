/*
 * Abstract binding for a seller's ordered-product row. It has no view fields, only two bindable
 * variables: an order-product list entry and a ProductOrderViewModel. Its abstract setters leave
 * the binding work to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerOrderProductList;

import app.seller.handlers.ProductOrderViewModel;

public abstract class SellerOrderProductBinding extends ViewDataBinding {
  public SellerOrderProductList mOrderProduct;

  public ProductOrderViewModel mProductViewModel;

  public SellerOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderProduct(@Nullable SellerOrderProductList item);

  public abstract void setProductViewModel(@Nullable ProductOrderViewModel item);
}
