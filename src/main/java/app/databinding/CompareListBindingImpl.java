/*
 * Binds a product comparison screen whose only bound behavior is the progress bar's visibility,
 * driven by the loading flag. setLoading, or setVariable with id 54, stores the Boolean, sets
 * dirty bit 0x2 and requests a rebind; invalidateAll sets 0x4 instead. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it shows the bar for true and hides it
 * with GONE for false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.catalog.CompareListData;

public class CompareListBindingImpl extends CompareListBinding {

    /**
     * Slots 2 to 6 are found by view id. Slots 0 and 1, the root layout and the progress bar, are
     * read by the casts in the private constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.container, 2);
        VIEWS_WITH_IDS.put(R.id.products_rv, 3);
        VIEWS_WITH_IDS.put(R.id.attributes_container, 4);
        VIEWS_WITH_IDS.put(R.id.divider_1, 5);
        VIEWS_WITH_IDS.put(R.id.add_to_cart_rv, 6);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ProgressBar progressBar;

    public CompareListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private CompareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange treats as the
        // compare list.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompareList((com.lorvilia.mobikul.models.catalog.CompareListData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) sets bit 0x1 and returns true. Any specific
     * property id returns false.
     */
    private boolean onChangeCompareList(com.lorvilia.mobikul.models.catalog.CompareListData CompareList, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCompareList(com.lorvilia.mobikul.models.catalog.CompareListData CompareList) {
        // Stores the list without setting a dirty bit or requesting a rebind.
        this.compareList = CompareList;
    }
    @Override
    public void setLoading(Boolean Visible) {
        this.visibleFlag = Visible;
        synchronized(this) {
            // Bit 0x2 marks the loading flag. Id 54 is the id setVariable accepts, so both routes
            // take this path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFlag = this.visibleFlag;
        int visibleFlagViewVISIBLEViewGONE = 0;
        boolean visibleFlag1 = false;

        // Mask 0x6 covers bit 0x2 from setLoading and bit 0x4 from invalidateAll. Example:
        // setLoading(true) leaves 0x2, so this block runs and the bar becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read visibleFlag.booleanValue()
            visibleFlag1 = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            // safeUnbox has already turned a null flag into false, giving GONE. The bits set here
            // mark the chosen branch in the local copy only, because mDirtyFlags is already
            // cleared.
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleFlag1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read visibleFlag.booleanValue() ? View.VISIBLE : View.GONE
            visibleFlagViewVISIBLEViewGONE = ((visibleFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as above, so the computed value is always fresh when it reaches the
        // view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 54 is accepted, and the cast throws ClassCastException for a non-Boolean value.
        // Any other id returns false.
        if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
