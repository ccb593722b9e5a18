/*
 * Abstract data binding with no view fields; it carries a shipment item and its handler as public
 * fields, each paired with an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.ShipmentItem;

import app.checkout.ShipmentHandler;

public abstract class ShipmentItemBinding
  extends ViewDataBinding
{
  public ShipmentItem shipmentItem;
  public ShipmentHandler handler;

  public abstract void setShipmentItem(ShipmentItem shipmentItem);
  public abstract void setHandler(ShipmentHandler handler);

  public ShipmentItemBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
