/*
 * Binds a product tile's action button to a ProductTileData and a ProductTileHandler. The tile
 * data is observed in slot 0, so whole-object change notifications set bit 1 just as the setter
 * does; the handler sets bit 2 and invalidateAll sets bit 4. On rebind the button shows the
 * view-product text when required options are set and the add-to-cart text otherwise, and is GONE
 * when the product is not available. A click sends the options flag, id, name, thumbnail and
 * dominant color to the handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

public class ProductTileBinding9 extends ProductTileBinding8 implements BindingClickListener.ClickHandler2 {

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ProductTileBinding9(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: the root layout and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProductTileBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the tile data.
        super(bindingComponent, root, 1);

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The only click source, id 1, so onClick has no switch.
        this.mCallback5 = new BindingClickListener(this, 1);
        // The first pass sets the label, visibility, listener and touch area.
        invalidateAll();
    }

    @Override
    @MainThread
    public void setProductTileData(com.lorvilia.mobikul.models.product.ProductTileData productTileData) {
        // Moves observation to the new tile data so its change notifications reach onFieldChange.
        updateRegistration(0, productTileData);
        this.productTileData = productTileData;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    @MainThread
    public void setViewModel(@Nullable app.checkout.ProductTileHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in neither mask (0x5, 0x4), because onClick reads viewModel at click time.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
            // Bit 4 is inside both masks, so every branch of executeBindings runs.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductTileData((com.lorvilia.mobikul.models.product.ProductTileData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductTileData(com.lorvilia.mobikul.models.product.ProductTileData ProductTileData, int fieldId) {
        // field id 0 means any property of the tile data changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by setters during this pass survive for the next one.
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, and is always overwritten below when the branch
        // runs.
        int productTileDataStockAvailableVisibilityMboundView1 = 0;
        java.lang.String productTileDataRequiredOptionsViewProductMboundView1AndroidStringAddToCartMboundView1AndroidStringViewProductProductTileDataRequiredOptionsJavaLangObjectNullBooleanFalseJavaLangObjectNullProductTileDataRequiredOptionsViewProductMboundView1AndroidStringAddToCartMboundView1AndroidStringViewProductProductTileDataRequiredOptionsJavaLangObjectNull = null;
        boolean productTileDataRequiredOptionsJavaLangObjectNull = false;
        com.lorvilia.mobikul.models.product.ProductTileData productTileData = this.productTileData;
        boolean productTileDataStockAvailable = false;

        // 0x5 covers data (1) and full (4); with null data both flags stay false, giving the
        // add-to-cart text and a GONE button.
        if ((dirtyFlags & 0x5L) != 0) {

            if (productTileData != null) {
                // productTileData.requiredOptions
                productTileDataRequiredOptionsJavaLangObjectNull = productTileData.getRequiredOptions();
                // productTileData.stockAvailable
                productTileDataStockAvailable = productTileData.isAvailable();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (productTileDataRequiredOptionsJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (productTileDataStockAvailable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // productTileData.requiredOptions ? @string/view_product : @string/add_to_cart
            productTileDataRequiredOptionsViewProductMboundView1AndroidStringAddToCartMboundView1AndroidStringViewProductProductTileDataRequiredOptionsJavaLangObjectNullBooleanFalseJavaLangObjectNullProductTileDataRequiredOptionsViewProductMboundView1AndroidStringAddToCartMboundView1AndroidStringViewProductProductTileDataRequiredOptionsJavaLangObjectNull = (productTileDataRequiredOptionsJavaLangObjectNull) ? (mboundView1.getResources().getString(R.string.view_product)) : (mboundView1.getResources().getString(R.string.add_to_cart));
        }
        // For example requiredOptions true with available false gives the view-product label but
        // hides the button, so the label is set without being seen.
        if ((dirtyFlags & 0x5L) != 0) {

            if (productTileDataStockAvailable) {
                productTileDataStockAvailableVisibilityMboundView1 = android.view.View.VISIBLE;
            } else {
                productTileDataStockAvailableVisibilityMboundView1 = android.view.View.GONE;
            }
        }
        // Listener and touch-area expansion do not depend on variables, so they run only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            BindingAdapters.Companion.expandTouchArea(this.mboundView1, 8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Label and visibility are applied together from the values computed above.
            TextViewBindingAdapter.setText(this.mboundView1, productTileDataRequiredOptionsViewProductMboundView1AndroidStringAddToCartMboundView1AndroidStringViewProductProductTileDataRequiredOptionsJavaLangObjectNullBooleanFalseJavaLangObjectNullProductTileDataRequiredOptionsViewProductMboundView1AndroidStringAddToCartMboundView1AndroidStringViewProductProductTileDataRequiredOptionsJavaLangObjectNull);
            this.mboundView1.setVisibility(productTileDataStockAvailableVisibilityMboundView1);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // productTileData.requiredOptions
        boolean productTileDataRequiredOptionsJavaLangObjectNull = false;
        // viewModel
        app.checkout.ProductTileHandler viewModel = this.viewModel;
        // productTileData != null
        boolean productTileDataJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // productTileData
        com.lorvilia.mobikul.models.product.ProductTileData productTileData = this.productTileData;


        productTileDataJavaLangObjectNull = (productTileData) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Does nothing unless both the handler and the tile data are set; values are read at click
        // time, so no rebind is needed after setViewModel.
        if ((viewModelJavaLangObjectNull) && (productTileDataJavaLangObjectNull)) {

            productTileDataRequiredOptionsJavaLangObjectNull = productTileData.getRequiredOptions();


            // The first argument is the same flag that chose the button label.
            viewModel.addToCart(productTileDataRequiredOptionsJavaLangObjectNull, productTileData.getId(), productTileData.getName(), productTileData.getThumbNail(), productTileData.getDominantColor());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 36 match the ids the setters notify; others return false.
        if (16 == variableId) {
            setProductTileData((com.lorvilia.mobikul.models.product.ProductTileData) variable);
        } else if (36 == variableId) {
            setViewModel((app.checkout.ProductTileHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
