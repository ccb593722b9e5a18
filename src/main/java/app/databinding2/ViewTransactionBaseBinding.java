/*
 * Abstract binding for a transaction detail screen. It keeps the transaction data and a loading
 * flag as public fields, exposes the root RelativeLayout and the orders RecyclerView, and leaves
 * both setters to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.seller.ViewTransactionResponseData;

public abstract class ViewTransactionBaseBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so an implementing subclass sees null as well as true and false.
   */
  public Boolean loading;
  public ViewTransactionResponseData transaction;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ordersRv;

  public ViewTransactionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView searchHeading, RecyclerView ordersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ordersRv = ordersRv;
  }

  public abstract void setTransaction(@Nullable ViewTransactionResponseData transaction);

  public abstract void setLoading(@Nullable Boolean loading);
}
