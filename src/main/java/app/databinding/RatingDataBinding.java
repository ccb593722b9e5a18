/*
 * Binds a rating screen's card, image, title, progress bar, RecyclerView and keyboard-height view,
 * and has no settable variables. Its loading flag is fixed to null, so every rebind that passes
 * the 0x3 mask hides progressBar. The full rebind from invalidateAll also styles the image, title
 * and card and sizes the root layout to UiUtils.SCREEN_HEIGHT.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.util.BindingAdapters;
import app.util.UiUtils;

import com.indiahandmade.R;

public class RatingDataBinding extends CardRecyclerBinding {

    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    static {
        // Only the RecyclerView and the keyboard-height view have ids; slots 0–4 are found by
        // binding tags.
        BINDING_IDS.put(R.id.rating_data_rv, 5);
        BINDING_IDS.put(R.id.keyboard_height_layout, 6);
    }
    // dirty bits: 0x1 loading state, 0x2 full rebind
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final ProgressBar progressBar;

    public RatingDataBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0, the root RelativeLayout, becomes the superclass's layout field, which
        // executeBindings resizes on a full rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[2]
            , (android.widget.RelativeLayout) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[0]
            , (android.view.View) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[6]
            , (androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[5]
            , (com.google.android.material.card.MaterialCardView) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[1]
            );
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, BINDING_IDS);
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // There are no variables, so every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // the loading flag is bound to null, so it unboxes to false
                boolean isLoading = safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x3L) != 0) {
                    // The branch bit goes only into the local copy; with isLoading false it is
                    // 0x4.
                    dirtyFlags |= isLoading ? 0x8L : 0x4L;
                }
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With isLoading false, this sets View.GONE on every rebind that reaches it.
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.Companion.applyStyle(this.imageView, 4);
            // SCREEN_HEIGHT is read at bind time, so a later change to it takes effect only after
            // the next invalidateAll.
            BindingAdapters.setHeight(this.layout, UiUtils.SCREEN_HEIGHT);
            BindingAdapters.Companion.applyStyle(this.titleView, 5);
            BindingAdapters.Companion.applyStyle(this.cardView, 6);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
