/*
 * Base binding for the order details screen. It holds the order model, a ReorderController and a
 * loading flag as variables, and keeps the item, totals and history lists plus a reorder label.
 * Concrete subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.checkout.ReorderController;

abstract public class OrderDetailsBinding4 extends ViewDataBinding {

    public Boolean loading;
    public OrderDetailsModel orderDetails;
    public ReorderController handler;
    public final RecyclerView itemsList;
    public final AppCompatTextView reorderLabel;
    public final RecyclerView totalsList;
    public final RecyclerView historyList;

    public OrderDetailsBinding4(Object bindingComponent, View root, int localFieldCount
        , RecyclerView itemsList
        , AppCompatTextView totalText
        , RecyclerView totalsList
        , RecyclerView historyList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList;
        // The view passed in as totalText is stored in reorderLabel.
        this.reorderLabel = totalText;
        this.totalsList = totalsList;
        this.historyList = historyList;
    }

    public abstract void setOrderDetails(OrderDetailsModel OrderDetails);

    public abstract void setHandler(ReorderController ViewModel);

    public abstract void setLoading(Boolean Loading);
}
