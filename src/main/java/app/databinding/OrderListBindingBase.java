/*
 * Declares the abstract binding of the recent-orders list: the animation view and the recycler
 * view are fixed at construction, while the order list response, enabled flag and
 * OrderListViewModel are stored by subclasses through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.core.viewmodels.OrderListViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.user.OrderListResponseModel;

/** The dashboard's recent orders (fragment_dashboard_recent_orders). */
public abstract class OrderListBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;
    public OrderListResponseModel mModel;
    /**
     * Boxed, so null until setEnabledFlag is called.
     */
    public Boolean mEnabledFlag;
    public OrderListViewModel mViewModel;

    public OrderListBindingBase(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(OrderListResponseModel model);

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setViewModel(OrderListViewModel viewModel);
}
