/*
 * Holds a swipe-to-refresh container and its recycler view for an order list, along with an
 * OrderListResponseModel that a subclass binds through setOrderList. The constructor only stores
 * the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvilia.mobikul.models.user.OrderListResponseModel;

public abstract class OrderListBinding2 extends ViewDataBinding {

    // Views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    // Variables
    public OrderListResponseModel orderList;

    /**
     * The recycler view comes before the refresh layout in the arguments.
     */
    public OrderListBinding2(Object bindingComponent, View root, int localFieldCount,
                             RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    // Variable Setters

    public abstract void setOrderList(OrderListResponseModel orderList);

}
