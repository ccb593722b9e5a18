/*
 * Concrete binding for a currency list layout. The constructor maps the layout's views, registers
 * the binding on the root and requests a first bind. mDirtyFlags records what changed: setData
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes the flags and clears them
 * under the lock, then applies view styles, the click listener and the container height only when
 * 0x2 is set. A click on the image view reaches onClick, which closes the owner of the current
 * data.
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

import app.checkout.CurrencyData;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;

public class CurrencyBindingImpl extends ListContentBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps views that have an id but no binding expression to slots in the array that mapBindings
     * returns; the recycler view goes to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currencies_rv, 4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final com.google.android.material.card.MaterialCardView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public CurrencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: indices 0 to 3 hold the tagged container, card, image and text views, and
        // index 4 holds the recycler view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so no observable is tracked, and
        // onFieldChange just returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (LinearLayoutCompat) bindings[0]);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll requests the first bind, so the listener that executeBindings
        // attaches already exists.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setData(CurrencyData data) {
        this.data = data;
        synchronized(this) {
            // Bit 0x1 marks data as changed; executeBindings reads no view value from data, so
            // this bit matters only to hasPendingBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        CurrencyData data = this.data;

        // sourceId and the clicked view are ignored; when data is null the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.owner.close();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock the setters use means a bit set during the
            // bind is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so this block runs on the first bind and after each full
        // invalidation, but not after setData alone.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.ViewUtils.applyStyle(this.mboundView1, 6);
            BindingAdapters.ViewUtils.applyStyle(this.mboundView2, 4);
            this.mboundView2.setOnClickListener(mCallback1);
            BindingAdapters.ViewUtils.applyStyle(this.mboundView3, 5);
            BindingAdapters.setHeight(this.container, UiUtils.SCREEN_HEIGHT);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it in, which also replaces the all-ones
                // start value with exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 36 goes to setData, and a value of the wrong type throws ClassCastException
        // from the cast; any other id returns false to say the variable is not handled here.
        if (36 == variableId) {
            setData((CurrencyData) variable);
        } else {
            return false;
        }
        return true;
    }
}
