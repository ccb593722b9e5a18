/*
 * Abstract binding for the seller order details screen. It exposes the container, card, refresh
 * layout and toolbar, and holds three bind variables: a loading flag, the order details model and
 * the actions handler. The subclass implements the three setters, and each setter stores its value
 * for the next bind pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.seller.handlers.OrderActionsHandler;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel;

public abstract class OrderDetailsBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final MaterialCardView card;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public Boolean mLoading;

  public SellerOrderDetailsModel mOrderDetails;

  public OrderActionsHandler mHandler;

  /**
   * mainFrame is accepted but kept in no field here; the subclass reaches that frame only by its
   * view id when it swaps fragments.
   */
  public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, MaterialCardView card, FrameLayout mainFrame,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setOrderDetails(SellerOrderDetailsModel orderDetails);

  public abstract void setHandler(OrderActionsHandler handler);
}
