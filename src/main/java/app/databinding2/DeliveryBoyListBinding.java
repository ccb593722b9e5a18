/*
 * Binds a delivery-boy list screen: it keeps a loading flag and a holder whose fragment handles
 * icon clicks, and applies them to views in executeBindings. Each setter ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings copies and clears those bits under the lock, then updates
 * only the views the bits touch. invalidateAll runs last in the constructor and sets bit 8, so the
 * first pass sizes the root, wires the icon click and sets the loading bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.deliveryboy.models.GetDeliveryBoyListResponseData;

import app.util.BindingAdapters;
import app.util.UiUtils;
import app.deliveryboy.observer.FragmentHolder;
import app.ui.click.BindingClickListener;

public class DeliveryBoyListBinding extends DeliveryBoyBindingBase implements BindingClickListener.ClickHandler2 {
    public final View.OnClickListener clickListener;
    /**
     * Pending-change bits: 1 observed data change, 2 loading flag, 4 click holder, 8 full refresh.
     * It starts all-ones, but the constructor's invalidateAll replaces that with 8.
     */
    public long dirtyFlags = -1;
    public final AppCompatImageView emptyIcon;
    public final ProgressBar loadingBar;
    /**
     * Layout ids of views that have no binding tag, mapped to their slot in the array that
     * mapBindings fills. Slots 0–2 are found by tag instead.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_layout, 3);
        viewIdMap.put(R.id.delivery_boy_list_rv, 4);
        viewIdMap.put(R.id.empty_view, 5);
    }

    public DeliveryBoyListBinding(DataBindingComponent _bindingComponent, View _root) {
        // Six slots: three tagged views plus the three ids in viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
    }

    // Takes the views found in the layout, indexed by their binding position.
    private DeliveryBoyListBinding(DataBindingComponent _bindingComponent, View _root, Object[] o) {
        super(_bindingComponent, _root, 1, (LinearLayoutCompat) o[0], (RecyclerView) o[4], (AppCompatTextView) o[5], (RelativeLayout) o[3]);
        // Removes the binding tags that were used only to locate these views. Views in slots 3–5
        // were found by id, so their tags are left alone.
        this.rootLayout.setTag(null);
        this.emptyIcon = (AppCompatImageView) o[1];
        this.emptyIcon.setTag(null);
        this.loadingBar = (ProgressBar) o[2];
        this.loadingBar.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from that view.
        _root.setTag(R.id.dataBinding, this);
        // The only listener, created with this binding as handler and source id 1. executeBindings
        // attaches it to the empty-state icon.
        this.clickListener = new BindingClickListener(this, 1);
        // Must come after every field assignment, because the rebind it schedules reads emptyIcon,
        // loadingBar and clickListener.
        invalidateAll();
    }

    @Override
    public void setDeliveryBoyData(GetDeliveryBoyListResponseData deliveryBoyData) {
        // Stored only. No dirty bit is set, no rebind is requested, and executeBindings does not
        // read this field.
        this.mDeliveryBoyData = deliveryBoyData;
    }

    @Override
    public void setDeliveryBoyItem(FragmentHolder deliveryBoyItem) {
        this.mDeliveryBoyItem = deliveryBoyItem;
        synchronized (this) {
            // Bit 4 is recorded, but executeBindings updates no view for it. onClick reads the
            // holder at click time, so a new holder applies from the next click on.
            this.dirtyFlags |= 4;
        }
        // 36 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean isLoading) {
        // A null value is later unboxed as false, which hides the loading bar.
        this.mIsLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the current holder on each click and does nothing while it is null. sourceId is
        // not checked, because only one listener exists.
        FragmentHolder clickHandler = this.mDeliveryBoyItem;
        if ((clickHandler != null ? 1 : 0) != 0) {
            clickHandler.fragment.onIconClicked();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during the pass marks bits
            // for a later pass instead of losing them.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading2 = this.mIsLoading;
        int visible = 0;
        // Bit 2 or 8 recomputes the loading bar: true gives VISIBLE (0), while false or null gives
        // GONE (8).
        if ((flags & 10) != 0) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading2);
            if ((flags & 10) != 0) {
                if (loading) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if (!loading) {
                visible = 8;
            }
        }
        // Only a full refresh sets the root to the screen height and attaches the click listener,
        // since neither depends on a variable.
        if ((8 & flags) != 0) {
            BindingAdapters.setHeight(this.rootLayout, UiUtils.SCREEN_HEIGHT);
            this.emptyIcon.setOnClickListener(this.clickListener);
        }
        if ((flags & 10) != 0) {
            this.loadingBar.setVisibility(visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0 with property id 0 marks bit 1. Returning false tells the caller
        // the change was not handled.
        if (localFieldId != 0) {
            return false;
        }
        GetDeliveryBoyListResponseData newData = (GetDeliveryBoyListResponseData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 36 and 54 match those passed to notifyPropertyChanged. Any other id returns false,
        // so the caller learns the variable is not part of this layout.
        if (36 == variableId) {
            setDeliveryBoyItem((FragmentHolder) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
