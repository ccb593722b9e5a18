/*
 * Concrete wish list binding that drives view visibility and click routing from three variables.
 * Each setter sets a dirty bit under the lock and requests a rebind: 0x1 for the wish list, 0x2
 * for showEmpty and 0x4 for the handler, with 0x8 for a full rebind. executeBindings takes the
 * bits and updates only the affected views. The wish list model is also observed through local
 * field 0, so its own change notices mark it dirty. Clicks on the two text views come back through
 * onClick, which calls the current handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.WishListResponseModel;

import app.ui.click.BindingClickListener;
import app.checkout.WishListHandler;
import app.util.BindingAdapters;

@SuppressWarnings("unused")
public class WishListBindingImpl extends WishListBinding implements BindingClickListener.ClickHandler2 {
    // Views
    @NonNull
    public final LinearLayoutCompat itemsContainer;

    @NonNull
    public final AppCompatTextView clearText;

    @NonNull
    public final AppCompatTextView moveText;

    @NonNull
    public final ProgressBar loader;

    // Variables
    public long dirtyFlags = -1L;

    // View bindings
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the list view is found by id, into slot 5; slots 0 to 4 come from binding tags.
        viewIdMap.put(R.id.wish_list_rv, 5);
    }

    public WishListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private WishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setWishList registers at
        // index 0.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (RecyclerView) bindings[5]);

        // Clears the binding tag that mapBindings read to find this view; the same is done for
        // each tagged view below.
        this.rootLayout.setTag(null);

        this.itemsContainer = (LinearLayoutCompat) bindings[1];
        this.itemsContainer.setTag(null);

        this.clearText = (AppCompatTextView) bindings[2];
        this.clearText.setTag(null);

        this.moveText = (AppCompatTextView) bindings[3];
        this.moveText.setTag(null);

        this.loader = (ProgressBar) bindings[4];
        this.loader.setTag(null);

        // Lets data binding's lookup return this object from the root view.
        root.setTag(R.id.dataBinding, this);

        // Each listener carries the id that onClick switches on; they are created once here
        // because the fields are final, and executeBindings attaches them.
        clearClickListener = new BindingClickListener(this, CLEAR_CLICK);
        moveClickListener = new BindingClickListener(this, MOVE_CLICK);

        // Forces a first full pass so visibilities, styles and click listeners are all applied.
        invalidateAll();
    }

    private static final int CLEAR_CLICK = 1;

    private static final int MOVE_CLICK = 2;

    @Override
    public void setWishList(@Nullable WishListResponseModel wishList) {
        // Registers the model at observable slot 0, so its property change events reach
        // onFieldChange with index 0.
        updateRegistration(0, wishList);
        this.wishList = wishList;

        synchronized (this) {
            // Bit 0x1 makes the next pass recompute the item count visibility.
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable WishListHandler handler) {
        this.handler = handler;

        synchronized (this) {
            // No view depends on bit 0x4; the click paths read handler when a click happens, so a
            // new handler takes effect without rebinding.
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable Boolean showEmpty) {
        this.showEmpty = showEmpty;

        synchronized (this) {
            // Bit 0x2 falls inside the 0xa mask, so the next pass updates the loader's visibility.
            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(54);
        requestRebind();
    }

    // ----- OnClick Methods ----- //

    @Override
    public final void onClick(int clickId, View view) {
        // Reads handler at click time, so a null handler makes the click do nothing, and an
        // unknown id falls through the switch and does nothing.
        WishListHandler temp;

        switch (clickId) {
            case CLEAR_CLICK:
                temp = handler;
                boolean isTemp = temp != null;

                if (isTemp) {
                    temp.onClickClear();
                }

                break;

            case MOVE_CLICK:
                temp = handler;
                isTemp = temp != null;

                if (isTemp) {
                    temp.onClickMove();
                }

                break;
        }
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock; bits set while binding stay pending for the next
        // pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean bshowEmptyTemp = showEmpty;
        boolean showEmptyTemp = false;
        int showEmptyVisibility = 0;

        // Mask 0xa runs this branch for a showEmpty change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null showEmpty unboxes to false, which hides the loader (8 is View.GONE).
            showEmptyTemp = ViewDataBinding.safeUnbox(bshowEmptyTemp);

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showEmptyTemp ? 0x20L : 0x10L;
            }

            if (!showEmptyTemp)
                showEmptyVisibility = 8;
        }

        WishListResponseModel wishListTemp = wishList;
        boolean totalCountPresent = false;
        int totalCount = 0;
        int totalCountExists = 0;

        // Mask 0x9 runs this branch for a wish list change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model counts as 0 items. For example, a total of 3 leaves the visibility at 0
            // (VISIBLE), while 0 or a negative total sets it to 8 (GONE).
            totalCount = wishListTemp != null ? wishListTemp.getTotalCount() : 0;
            totalCountPresent = totalCount > 0;

            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= totalCountPresent ? 0x80L : 0x40L;
            }

            if (!totalCountPresent)
                totalCountExists = 8;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            itemsContainer.setVisibility(totalCountExists);
        }

        // Styles and click listeners are applied only on a full rebind, because none of the
        // variables affects them.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.Companion.applyStyle(clearText, 8);
            clearText.setOnClickListener(clearClickListener);
            moveText.setOnClickListener(moveClickListener);
            BindingAdapters.Companion.applyStyle(moveText, 8);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            loader.setVisibility(showEmptyVisibility);
        }
    }

    /**
     * Assigned in the constructor; onClick routes their clicks to the handler.
     */
    @NonNull
    public final View.OnClickListener clearClickListener;

    @NonNull
    public final View.OnClickListener moveClickListener;

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including those from setHandler, which triggers no view
        // update.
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
            // Replaces pending bits with 0x8, which both the 0x9 and 0xa masks include, so one
            // pass refreshes every view.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        // Only slot 0, the wish list model, is registered, so any other index is not handled.
        switch (index) {
            case 0:
                return onChangeWishList((WishListResponseModel) object, field);

            default:
                return false;
        }
    }

    /**
     * Returning true tells the base class this change needs a rebind; returning false for specific
     * property ids means changes to single properties of the model do not refresh the views.
     */
    private boolean onChangeWishList(WishListResponseModel wishListModel, int field) {
        // field id 0 means the whole model changed
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setWishList((WishListResponseModel) variable);
        } else if (36 == variableId) {
            setHandler((WishListHandler) variable);
        } else if (54 == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
