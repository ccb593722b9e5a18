/*
 * Binds a card that holds an image and a title above a list. The full-invalidate pass (bit 0x2)
 * styles the card, image and title, sizes the container to the screen height and wires a tap on
 * the image. setData stores a CategoryViewModel2 and sets bit 0x1, which no block acts on. The
 * data is read only when the image is tapped, and onClick then closes its owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.BindingClickListener;
import app.checkout.CategoryViewModel2;
import app.util.BindingAdapters;
import app.util.UiUtils;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;

public class WebsitesBinding extends RecyclerContentBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Places the websites_rv list in slot 4 of the five-slot bindings array, where the constructor
     * passes it to the superclass.
     */
    public static final SparseIntArray ITEM_IDS = new SparseIntArray();
    public final View.OnClickListener itemClickListener;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public long mDirtyFlags;

    static {
        ITEM_IDS.put(R.id.websites_rv, 4);
    }

    public WebsitesBinding(DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ITEM_IDS));
    }

    private WebsitesBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        super(bindingComponent,
                root,
                0
                ,
                (LinearLayoutCompat) bindings[0]
                , (RecyclerView) bindings[4]
        );
        // invalidateAll below replaces the all-ones value with exactly 0x2, the only bit that
        // executeBindings tests.
        this.mDirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1; onClick has a single path, so it does not check the id.
        this.itemClickListener = new BindingClickListener(this, 1);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setData(CategoryViewModel2 Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll and never after setData alone, so the styles, listener and
        // height are applied once per full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.Companion.applyStyle(this.cardView, 6);
            BindingAdapters.Companion.applyStyle(this.imageView, 4);
            this.imageView.setOnClickListener(this.itemClickListener);
            BindingAdapters.Companion.applyStyle(this.titleView, 5);
            // The container height is read from UiUtils.SCREEN_HEIGHT as it stands during this
            // pass.
            BindingAdapters.setHeight(this.container, UiUtils.SCREEN_HEIGHT);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no data set the tap is ignored; otherwise the owner held by the data is closed.
        CategoryViewModel2 data = this.data;
        boolean data_JavaLangObjectNull = false;


        data_JavaLangObjectNull = (data) != (null);
        if (data_JavaLangObjectNull) {




            data.owner.close();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is accepted; it is also the id that setData notifies with.
        if (36 == variableId) {
            setData((CategoryViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
