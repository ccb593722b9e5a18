/*
 * Implements the order list binding. Setters record which variable changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then turns the current data, empty flag and loading flag
 * into visibility for the progress bar, the empty text and the refresh layout. The list data is
 * registered as observable slot 0, so a whole-object change on it also marks bit 0x1 through
 * onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.SellerOrderListData;

import app.seller.handlers.SellerOrdersListHolder;

public class SellerOrderListBindingImpl extends SellerOrderListBinding {

    /**
     * Supplies slot 4 for the RecyclerView; slots 0 to 3 hold the root, the refresh layout, the
     * empty text and the progress bar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.orders_rv, 4);
    }

    public final AppCompatTextView emptyText;
    public final ProgressBar progressBar;
    /**
     * Bits: 0x1 list data, 0x2 empty flag, 0x8 loading flag, 0x10 full refresh.
     */
    public long mDirtyFlags;

    public SellerOrderListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SellerOrderListBindingImpl.sViewsWithIds));
    }

    private SellerOrderListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings1) {
        // The 1 tells the parent there is one observable slot, which updateRegistration uses for
        // the list data.
        super(bindingComponent, root, 1, (RelativeLayout) bindings1[0], (RecyclerView) bindings1[4], (SwipeRefreshLayout) bindings1[1]);
        this.mDirtyFlags = -1L;

        this.rootLayout.setTag((Object) null);
        this.emptyText = (AppCompatTextView) bindings1[2];

        this.emptyText.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings1[3];

        this.progressBar.setTag((Object) null);
        Object refreshLayout = this.refreshLayout;

        ((SwipeRefreshLayout) refreshLayout).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void setOrderListData(final SellerOrderListData orderListData) {
        // Re-registering slot 0 swaps the observed object, so change notices now come from the new
        // data.
        updateRegistration(0, orderListData);

        this.orderListData = orderListData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void setPresenter(final SellerOrdersListHolder presenter) {
        // No bit is set and no rebind is requested, so setting the presenter changes no view.
        this.presenter = presenter;

    }

    @Override
    public void setIsEmpty(final Boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    @Override
    public void setIsLoading(final Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(70);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean isEmpty = this.isEmpty;
        final Boolean isLoading = this.isLoading;
        final SellerOrderListData orderListData = this.orderListData;
        int emptyTextVisibility = 0;
        int progressVisibility;
        // 0x18 means loading changed or a full refresh; a null isLoading unboxes to false and
        // hides the progress bar.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            final boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0x18L) != 0x0L) {
                dirtyFlags |= loading ? 64L : 32L;
            }
            if (loading) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
        } else {
            progressVisibility = 0;
        }
        // The list is hidden and the empty text may show when there are no orders.
        boolean noOrders;
        int listVisibility;
        // 0x13 means data, the empty flag or a full refresh changed. noOrders is true for null
        // data or a total count of 0; for example, a count of 0 gives listVisibility GONE and a
        // count of 5 gives VISIBLE.
        if ((dirtyFlags & 0x13L) != 0x0L) {
            noOrders = (orderListData != null ? orderListData.getTotalCount() : 0) == 0;
            if ((dirtyFlags & 0x13L) != 0x0L) {
                dirtyFlags |= noOrders ? 256L : 128L;
            }
            if ((dirtyFlags & 0x11L) != 0x0L) {
                dirtyFlags |= noOrders ? 1024L : 512L;
            }
            listVisibility = (dirtyFlags & 0x11L) != 0x0L && noOrders ? View.GONE : View.VISIBLE;
        } else {
            noOrders = false;
            listVisibility = 0;
        }
        boolean showEmpty;
        // Bit 0x100 was added above only when noOrders is true, so the empty flag is read only for
        // an empty list.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            showEmpty = !ViewDataBinding.safeUnbox(isEmpty);
        } else {
            showEmpty = false;
        }
        // Traced cases: no orders with isEmpty null or false gives showEmpty true and VISIBLE
        // text; no orders with isEmpty true, or any orders, gives GONE.
        if ((dirtyFlags & 0x13L) != 0x0L) {
            if (!noOrders) {
                showEmpty = false;
            }
            if ((dirtyFlags & 0x13L) != 0x0L) {
                dirtyFlags |= showEmpty ? 4096L : 2048L;
            }
            emptyTextVisibility = showEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x13L) != 0x0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // The refresh layout is updated on a data change or a full refresh, but not when only the
        // empty flag changes.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            this.refreshLayout.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so a full refresh updates all
            // three views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only observable slot 0, the list data, is watched.
        if (n != 0) {
            return false;
        }
        return this.onChangeOrderListData((SellerOrderListData) o, n2);
    }

    private boolean onChangeOrderListData(final SellerOrderListData orderListData, final int n) {
        // Property id 0 reports a whole-object change and marks the data dirty; any other id
        // returns false and leaves the views as they are.
        switch (n) {
            default:
                return false;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setOrderListData((SellerOrderListData) variable);
        } else if (54 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (70 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
