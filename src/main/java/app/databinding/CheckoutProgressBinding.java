/*
 * Concrete binding for the checkout progress layout: it shows or hides a progress bar according to
 * a loading flag. The flag lives in the BaseBinding parent, and the parent also receives the
 * container and two indicator views. setLoading marks bit 0x1 dirty and invalidateAll marks 0x2.
 * executeBindings reads and clears the bits under the lock and applies the visibility when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;

@SuppressWarnings("unused")
public class CheckoutProgressBinding extends BaseBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    // Variables
    public long dirtyFlags = -1L;

    // View bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.shipping_page_indicator, 2);
        viewIdMap.put(R.id.payment_page_indicator, 3);
        viewIdMap.put(R.id.container, 4);
    }

    public CheckoutProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: slots 0 and 1 come from binding tags and slots 2 to 4 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CheckoutProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the container and slots 3 and 2 are the payment and shipping indicators, in
        // that order, as viewIdMap assigns them.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (View) bindings[3], (View) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean flag) {
        this.mLoading = flag;

        synchronized (this) {
            // Sets the bit under the lock shared with executeBindings and invalidateAll, so no
            // concurrent snapshot drops it.
            dirtyFlags |= 0x1L;
        }

        // 54 is the same id that setVariable matches for this variable.
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean bisLoading = mLoading;
        boolean isLoading = false;
        int isLoadingVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag unboxes to false, so the bar is hidden until loading is set to true.
            isLoading = ViewDataBinding.safeUnbox(bisLoading);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isLoading ? 0x8L : 0x4L;
            }

            // 8 is View.GONE; true leaves the value at 0, View.VISIBLE.
            if (!isLoading)
                isLoadingVisibility = 8;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            progressBar.setVisibility(isLoadingVisibility);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit; since 0x3 includes it, the next
            // pass applies the visibility.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a non-Boolean value throws ClassCastException.
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
