/*
 * Binds a store list panel: a container stretched to the screen height, a styled card, image and
 * title, and a recycler view found by id. All binding work happens on a full refresh, when fixed
 * styles are applied and the image gets the click listener. A tap calls onClick, which closes the
 * fragment that the handler supplies. The handler is stored by setHandler and read only at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.RecyclerListHandler;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;

public class StoreListBinding2 extends RecyclerListBinding implements BindingClickListener.ClickHandler2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the recycler view binding index 4 by id; the other four views take indices 0 to 3.
        sViewsWithIds.put(R.id.stores_rv, 4);
    }

    public final MaterialCardView cardView;
    public final View.OnClickListener clickListener;
    public final AppCompatImageView imageView;
    /**
     * Bit 1 marks a new handler and bit 2 a full refresh; only bit 2 drives executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleView;

    public StoreListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StoreListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[4]);
        this.container.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(RecyclerListHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        RecyclerListHandler handler2 = this.handler;
        boolean hasHandler2 = handler2 != null;
        // Without a handler, the tap does nothing.
        if (hasHandler2) {
            handler2.getFragment().close();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These views use no variable, so they are set only after invalidateAll; a new handler
        // alone causes no view update.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setHeight(this.container, UiUtils.SCREEN_HEIGHT);
            BindingAdapters.ViewUtils.applyStyle(this.cardView, 6);
            BindingAdapters.ViewUtils.applyStyle(this.imageView, 4);
            this.imageView.setOnClickListener(this.clickListener);
            BindingAdapters.ViewUtils.applyStyle(this.titleView, 5);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is accepted, matching the id setHandler passes to notifyPropertyChanged.
        if (36 == variableId) {
            setHandler((RecyclerListHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
