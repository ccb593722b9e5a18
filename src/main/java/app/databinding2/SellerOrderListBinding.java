/*
 * Declares the binding for the seller order list screen. It holds final references to the root
 * layout, the order RecyclerView and the SwipeRefreshLayout, plus four variables with abstract
 * setters: the empty flag, the loading flag, the list data and the holder.
 * SellerOrderListBindingImpl supplies the setters and works out each view's visibility from these
 * variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.seller.handlers.SellerOrdersListHolder;
import com.lorvilia.mobikulmp.models.seller.SellerOrderListData;

public abstract class SellerOrderListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView ordersList;
    public final SwipeRefreshLayout refreshLayout;
    public Boolean isEmpty;
    public Boolean isLoading;
    public SellerOrderListData orderListData;
    public SellerOrdersListHolder presenter;

    /**
     * The subclass passes these views in after mapping the layout into its bindings array.
     */
    public SellerOrderListBinding(final Object o, final View view, final int n, final RelativeLayout rootLayout,
                                  final RecyclerView ordersList, final SwipeRefreshLayout refreshLayout) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.ordersList = ordersList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setOrderListData(final SellerOrderListData p0);

    public abstract void setPresenter(final SellerOrdersListHolder p0);

    public abstract void setIsEmpty(final Boolean p0);

    public abstract void setIsLoading(final Boolean p0);
}
