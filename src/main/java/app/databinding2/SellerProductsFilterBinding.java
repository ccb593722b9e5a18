/*
 * Binds the filter sheet's two date texts from the public strings sku and price, and exposes the
 * apply and reset buttons. Callers assign the strings directly and then call update, which marks
 * the binding dirty and requests a rebind. executeBindings then writes both strings into their
 * text views. There is only one dirty flag, so every pass sets both texts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;

/** The binding of the seller's product filter sheet (fragment_seller_product_filter): the dates the products were added between. */
public class SellerProductsFilterBinding extends ViewDataBinding {
    /**
     * Maps the apply and reset ids to binding slots 3 and 4, so mapBindings finds these two
     * buttons by id rather than by binding tag. That is why the constructor does not clear their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.apply, 3);
        sViewsWithIds.put(R.id.reset, 4);
    }

    public final TextView fromDateText;
    public final TextView toDateText;
    public final Button applyButton;
    public final Button resetButton;
    /** The from date (MM/dd/yyyy), as ProductType sets it; empty for none. */
    public String sku = "";
    /** The to date (MM/dd/yyyy), as ProductType sets it; empty for none. */
    public String price = "";
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SellerProductsFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SellerProductsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.fromDateText = (TextView) bindings[1];
        this.fromDateText.setTag(null);
        this.toDateText = (TextView) bindings[2];
        this.toDateText.setTag(null);
        this.applyButton = (Button) bindings[3];
        this.resetButton = (Button) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Shows the dates as they now stand. */
    public void update() {
        // Call this after writing sku or price. The fields are not observable, so nothing else
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the texts are set. An update that arrives meanwhile sets
            // the flag again and requests another pass.
            mDirtyFlags = 0L;
        }
        TextViewBindingAdapter.setText(this.fromDateText, sku);
        TextViewBindingAdapter.setText(this.toDateText, price);
    }
}
