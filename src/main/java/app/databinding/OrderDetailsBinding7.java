/*
 * Base for an order details binding. It keeps a linear layout, a material card, a swipe refresh
 * layout and a toolbar, and declares setters for the OrderDetailsModel, an OrderDetailsHandler and
 * a visibility flag, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checkout.OrderDetailsHandler;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

abstract public class OrderDetailsBinding7 extends ViewDataBinding {
    /**
     * Although named root, this is not the root view passed to ViewDataBinding; it holds the root2
     * argument, a LinearLayoutCompat.
     */
    public final LinearLayoutCompat root;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public OrderDetailsModel orderDetails;
    public OrderDetailsHandler handler;
    public Boolean visibleFlag;

    public OrderDetailsBinding7(Object bindingComponent, android.view.View root,
                                int bindingId, LinearLayoutCompat root2, com.google.android.material.card.MaterialCardView cardView,
                                FrameLayout rootLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
                                androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, bindingId);
        this.root = root2;
        this.cardView = cardView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Boxed Boolean, so null is a possible value alongside true and false.
     */
    abstract public void setVisible(Boolean visibleFlag);

    abstract public void setHandler(OrderDetailsHandler handler);

    abstract public void setOrderDetails(OrderDetailsModel orderDetails);

}
