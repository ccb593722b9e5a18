/*
 * Binds a list screen whose only driven view is a ProgressBar. The list itself is a RecyclerView
 * handed to the parent binding. setLoading or setVariable(54) records the value, sets dirty bit
 * 0x2 and requests a rebind. executeBindings then snapshots and clears the flags and shows or
 * hides the progress bar. Every access to dirtyFlags is made under the object's monitor, so
 * setters and the binding pass never lose each other's bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel;

public class DownloadableProductsBinding2 extends DownloadableProductsBinding {

    public static final SparseIntArray idToKeyMap;

    static {
        idToKeyMap = new SparseIntArray();
        // Only the RecyclerView is looked up by id, into slot 2. Slot 0 is the root layout and
        // slot 1 is the progress bar.
        idToKeyMap.put(R.id.downloadable_products_rv, 2);
    }

    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public long dirtyFlags = -1;
    public DownloadableProductsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToKeyMap));
    }

    private DownloadableProductsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which is the one onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for "rebind everything". It falls inside the 0x6 mask in
            // executeBindings, so the first pass always sets the progress bar's visibility.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProductsList(DownloadableProductsListResponseModel ProductsList) {
        this.mProductsList = ProductsList;
    }
    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 54 is the variable id that setVariable also routes to setLoading.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductsList((DownloadableProductsListResponseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductsList(DownloadableProductsListResponseModel ProductsList, int fieldId) {
        // Field id 0 signals that the whole observed object changed, so any such change marks bit
        // 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during the pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;

        // Mask 0x6 matches a loading change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null Boolean unboxes to false. Example: after invalidateAll with no loading
                // set, flags are 4, 4 & 6 is nonzero, and the bar is set to GONE.
                boolean safeLoading = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 0x6L) != 0) {
                    // Bits 0x10 and 0x8 only record which branch was taken in the local copy, and
                    // they are not read again.
                    dirtyFlags |= safeLoading ? 0x10L : 0x8L;
                }
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = safeLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows the value was not accepted.
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
