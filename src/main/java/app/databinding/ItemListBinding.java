/*
 * Holds the RecyclerView for tracking items and a TrackingViewModel variable with an abstract
 * setter for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.TrackingViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView trackingItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackingItemList = trackingItemList;
  }

  public final RecyclerView trackingItemList;

  /**
   * Stays null until a subclass's setItems stores a value.
   */
  public TrackingViewModel items;

  public abstract void setItems(TrackingViewModel Items);
}
