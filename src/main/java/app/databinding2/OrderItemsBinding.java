/*
 * Abstract binding for an order's items view. It exposes an arrow image, two text input layouts, a
 * cancel label and two lists, and holds the order details, an OrderIncrementHolder handler and a
 * loading flag; the setters are left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.handlers.OrderIncrementHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

public abstract class OrderItemsBinding extends ViewDataBinding {
  public final AppCompatImageView deliveryBoyArrow;

  public final TextInputLayout carrierTil;

  public final AppCompatTextView cancelOrderText;

  public final RecyclerView itemsList;

  public final RecyclerView totalsList;

  public final TextInputLayout trackingNumberTil;

  public SellerOrderDetailsModel mOrderDetails;

  public OrderIncrementHolder mHandler;

  public Boolean mLoading;

  /**
   * Parameters map by position, not by name: icon becomes deliveryBoyArrow, inputLayout becomes
   * carrierTil, label becomes cancelOrderText and noteLayout becomes trackingNumberTil; fieldName
   * is accepted but stored nowhere.
   */
  public OrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextInputLayout inputLayout, TextView fieldName,
      AppCompatTextView label, RecyclerView itemsList, RecyclerView totalsList,
      TextInputLayout noteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryBoyArrow = icon;
    this.carrierTil = inputLayout;
    this.cancelOrderText = label;
    this.itemsList = itemsList;
    this.totalsList = totalsList;
    this.trackingNumberTil = noteLayout;
  }

  public abstract void setOrderDetails(SellerOrderDetailsModel orderDetails);

  public abstract void setHandler(OrderIncrementHolder handler);

  public abstract void setLoading(Boolean loading);
}
