/*
 * Binds one product row of a seller's order: the product's name, and its quantity through the
 * string qty_x. Setting the order product marks dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and writes both texts when
 * bit 0x1 or the invalidate-all bit 0x4 is set. The view model is stored, but no dirty bit tracks
 * it and no view reads it. The constructor calls invalidateAll, so the row binds once even before
 * a product is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.BR;
import com.lorvilia.mobikulmp.models.seller.SellerOrderProductList;

import app.seller.handlers.ProductOrderViewModel;

public class SellerOrderProductBindingImpl extends SellerOrderProductBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView qtyView;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public SellerOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SellerOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.qtyView = (AppCompatTextView) bindings[2];
        this.qtyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. executeBindings tests the mask 0x5, which covers both
            // this bit and the orderProduct bit 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller learns that this layout has no such variable.
        if (BR.orderProduct == variableId) {
            setOrderProduct((SellerOrderProductList) variable);
        } else if (BR.productViewModel == variableId) {
            setProductViewModel((ProductOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrderProduct(@Nullable SellerOrderProductList orderProduct) {
        this.mOrderProduct = orderProduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding learn of the new product.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.orderProduct);
        super.requestRebind();
    }

    @Override
    public void setProductViewModel(@Nullable ProductOrderViewModel productViewModel) {
        // The view model is only stored: no dirty bit is set and no rebind is requested.
        this.mProductViewModel = productViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs during
            // binding therefore marks its bit afresh for the next pass, and the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerOrderProductList orderProduct = mOrderProduct;
        String orderProductName = null;
        String orderProductQty = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null product leaves both strings null. The name view then goes empty, and qty_x is
            // formatted with a null argument.
            if (orderProduct != null) {
                orderProductName = orderProduct.getName();
                orderProductQty = orderProduct.getQty();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, orderProductName);
            // The quantity string is passed as qty_x's format argument. For example, getQty()
            // returning "3" formats qty_x with "3".
            TextViewBindingAdapter.setText(this.qtyView, this.qtyView.getResources().getString(com.indiahandmade.R.string.qty_x, orderProductQty));
        }
    }
}
