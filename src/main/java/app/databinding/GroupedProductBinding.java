/*
 * Binds a grouped product row (image, name, price, special price, quantity and stock views) that
 * has no data variables. The only work done at bind time is styling the two quantity texts on the
 * full rebind requested by the constructor. setVariable stores nothing and onFieldChange reports
 * no change, so only invalidateAll can mark work again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.util.BindingAdapters;

import com.indiahandmade.R;

public class GroupedProductBinding extends TextViewsBinding {

    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    static {
        // Views with ids occupy slots 3–9; slots 0–2 are found through binding tags.
        BINDING_IDS.put(R.id.grouped_product_image, 3);
        BINDING_IDS.put(R.id.nameOfGroupedData, 4);
        BINDING_IDS.put(R.id.priceOfGroupedProduct, 5);
        BINDING_IDS.put(R.id.specialpriceOfGroupedProduct, 6);
        BINDING_IDS.put(R.id.quantity_container, 7);
        BINDING_IDS.put(R.id.qty, 8);
        BINDING_IDS.put(R.id.outofstock, 9);
    }
    // 0x1 marks the initial full rebind
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public GroupedProductBinding(DataBindingComponent bindingComponent, View root) {
        // Every argument repeats the same mapBindings walk with 10 slots and the same id map, so
        // the indices pick matching views for the superclass fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[1]
            , (androidx.appcompat.widget.AppCompatImageView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[3]
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[2]
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[4]
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[9]
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[5]
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[7]
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 10, null, BINDING_IDS)[6]
            );
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, BINDING_IDS);
        // Binding tags are cleared once the views are mapped, and setRootTag then places this
        // binding on the root view.
        this.decrementQtyText.setTag(null);
        this.incrementQtyText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the styling runs on the first bind and on each
        // explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.Companion.applyStyle(this.decrementQtyText, 9);
            BindingAdapters.Companion.applyStyle(this.incrementQtyText, 9);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
