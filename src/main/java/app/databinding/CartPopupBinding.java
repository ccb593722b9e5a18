/*
 * Declares a data binding whose one variable is a CartQtyUpdater, held in mDetailItem and set
 * through the abstract setDetailItem. No views are kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.CartQtyUpdater;

public abstract class CartPopupBinding extends ViewDataBinding {
  public CartQtyUpdater mDetailItem;

  public CartPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailItem(CartQtyUpdater detailItem);
}
