/*
 * Concrete binding that shows or hides a progress bar and a review recycler view. setReviews and
 * setEmpty store their values and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. Property
 * changes on the observed reviews model also set 0x1 through onFieldChange. executeBindings takes
 * the bits and clears them under the lock, and derives each visibility only when its own bit or
 * 0x4 is set. It then applies them, so the progress bar follows the boxed flag and the list is
 * shown only when the review total is above zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

public class ReviewListBindingImpl extends ReviewListBinding2  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout mboundView0;
    public final ProgressBar mboundView2;

    public ReviewListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id-only views: index 0 is the root layout, 1 the recycler view and 2
        // the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setReviews registers for the reviews model.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Registers this binding on the root so the library can look it up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setReviews(ReviewListResponseModel reviews) {
        // Registering before storing lets later property changes on the new model reach
        // onFieldChange; the model previously held in slot 0 stops being observed.
        updateRegistration(0, reviews);
        this.reviews = reviews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setEmpty(Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        com.lorvilia.mobikul.models.user.ReviewListResponseModel reviews = this.reviews;
        boolean flagInt0Int8 = false;
        int reviewsTotalCount0 = 0;
        boolean flagInt0Int80 = false;
        int reviewsTotalCount00 = 0;
        int flagBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x6 is the flag bit 0x2 plus the full-invalidation bit 0x4, and safeUnbox turns a
        // null flag into false. For example, setEmpty(true) alone leaves only 0x2, so the progress
        // bar becomes VISIBLE and the list is left untouched, while a flag that was never set
        // gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read flag
                flagInt0Int8 = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x6L) != 0) {
                if(flagInt0Int8) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read flag ? View.VISIBLE : View.GONE
                flagBooleanViewVISIBLEViewGONE = ((flagInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 is the reviews bit plus full invalidation. A null reviews leaves the count at
        // 0, so the list becomes GONE, while a total count of 3 gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (reviews != null) {
                    // read reviews.totalCount
                    reviewsTotalCount0 = reviews.getTotalCount();
                }

                // read reviews.totalCount > 0
                flagInt0Int80 = (reviewsTotalCount0) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(flagInt0Int80) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read reviews.totalCount > 0 ? View.VISIBLE : View.GONE
                reviewsTotalCount00 = ((flagInt0Int80) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are changed only after both values are computed, and each change is guarded by the
        // same mask as its computation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(flagBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setVisibility(reviewsTotalCount00);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 matches both masks, 0x6 and 0x5, so the next bind recomputes
                // and applies both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the reviews model, is observed, so calls for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ReviewListResponseModel reviews = (ReviewListResponseModel) object;
        // Only field id 0 marks the reviews bit and returns true; other property ids return false,
        // so no rebind follows from them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
    /* flag mapping
        flag 0 (0x1L): reviews
        flag 1 (0x2L): flag
        flag 2 (0x4L): null
        flag 3 (0x8L): flag ? View.VISIBLE : View.GONE
        flag 4 (0x10L): flag ? View.VISIBLE : View.GONE
        flag 5 (0x20L): reviews.totalCount > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): reviews.totalCount > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 expects a ReviewListResponseModel and id 54 a Boolean, and a value of the wrong
        // type throws ClassCastException from the cast; unknown ids return false.
        if (16 == variableId) {
            setReviews((ReviewListResponseModel) variable);
        } else if (54 == variableId) {
            setEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
