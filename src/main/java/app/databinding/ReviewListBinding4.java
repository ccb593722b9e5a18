/*
 * Binds a review list layout holding a RecyclerView and a progress bar to a loading flag.
 * setLoading sets bit 2, invalidateAll sets 4, and whole-object changes of an observed review data
 * object set bit 1. executeBindings touches only the progress bar: it stays visible while loading
 * and is GONE otherwise. setReviewData only stores the reference, with no dirty bit or rebind, so
 * by itself it changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;

public class ReviewListBinding4 extends ReviewListBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView's id maps to slot 2, which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.review_rv, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public ReviewListBinding4(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root and progress bar from the layout, RecyclerView from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReviewListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, the one onFieldChange checks.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    @MainThread
    public void setReviewData(@Nullable com.lorvilia.mobikul.models.product.ReviewListData reviewData) {
        // No dirty bit, notification or rebind request follows, so nothing is redrawn here.
        this.reviewData = reviewData;
    }

    @Override
    @MainThread
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 2 is inside the 0x6 mask that drives the progress bar.
            mDirtyFlags |= 2;
        }
        // Property id 54 is the one setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 4 is inside the 0x6 mask, so the bar is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds review data; other slots return false.
                return onChangeReviewData((com.lorvilia.mobikul.models.product.ReviewListData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewData(com.lorvilia.mobikul.models.product.ReviewListData ReviewData, int fieldId) {
        // field id 0 means any property of the data changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during the pass schedule another one.
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        // 0 is View.VISIBLE and is kept when loading is true.
        int loadingVisibilityMboundView1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // 0x6 covers loading and full invalidation; bit 1 from review data changes leaves the bar
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // safeUnbox treats null as false, so setLoading(null) hides the bar just as false
            // does.
            if (!androidxDatabindingViewDataBindingSafeUnboxLoading) {
                loadingVisibilityMboundView1 = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(loadingVisibilityMboundView1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 54 is handled; any other id, review data included, returns false.
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
