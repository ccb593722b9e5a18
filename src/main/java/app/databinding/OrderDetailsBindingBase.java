package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

/** The refunds of an order (fragment_refunds): their list, under the order's number, date and status. */
public abstract class OrderDetailsBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public OrderDetailsModel mModel;

    public OrderDetailsBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(OrderDetailsModel model);
}
