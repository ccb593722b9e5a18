/*
 * Abstract binding base for an order details screen: it keeps the recycler view from the
 * constructor and holds the order details and loading variables that a subclass's setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

public abstract class OrderDetailsBinding9 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public OrderDetailsModel orderDetails;
    public Boolean loading;

    public OrderDetailsBinding9(Object obj, View root, int i, RecyclerView recyclerView) {
        super(obj, root, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setOrderDetails(OrderDetailsModel orderDetails);
    public abstract void setLoading(Boolean loading);
}
