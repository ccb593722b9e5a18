/*
 * Binds the order list screen, holding the orders RecyclerView and the SwipeRefreshLayout root
 * found through mapBindings. No method here writes to a view: executeBindings just clears the
 * dirty bits, and the order list is stored without being shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.OrderListResponseModel;

public class OrdersBinding extends OrderListBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks an observed order list change and bit 2 a full rebind; the -1 start keeps
     * hasPendingBindings true until invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.orders_rv, 1);
    }

    public OrdersBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root refresh layout at 0 and the orders list, found by id, at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrderList(OrderListResponseModel OrderList) {
        // Stores the model without setting a dirty bit, registering it or requesting a rebind, so
        // nothing on screen changes from this call.
        this.orderList = OrderList;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        OrderListResponseModel model = (OrderListResponseModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so the order list can only be set through setOrderList.
        return false;
    }
}
