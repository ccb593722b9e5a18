/*
 * Abstract binding for a customer list screen. It keeps the customers response, the list handler
 * and a loading flag as public fields. It exposes the customer RecyclerView and an empty-state
 * text view, and leaves the three setters to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.handlers.CustomerListHandler;

import com.lorvilia.mobikulmp.models.CustomerListResponse;

public abstract class CustomerListBinding extends ViewDataBinding {
  public Boolean mloading;
  public CustomerListResponse mcustomers;
  public CustomerListHandler mcustomerHandler;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView customersRv;
  @NonNull
  public final TextView emptyTv;

  public CustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customersRv, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customersRv = customersRv;
    this.emptyTv = emptyTv;
  }

  /**
   * Each setter accepts null; what the layout shows for null depends on the implementing subclass.
   */
  public abstract void setCustomers(@Nullable CustomerListResponse customers);

  public abstract void setCustomerHandler(@Nullable CustomerListHandler customerHandler);

  public abstract void setLoading(@Nullable Boolean loading);
}
