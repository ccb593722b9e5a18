/*
 * Wraps an included product-grid layout inside a card and drives it as a child binding. Setting
 * the product, tile handler or quantity marks a bit here. executeBindings forwards each changed
 * value to the child and then runs the child's bindings in the same pass. Invalidation and
 * pending-binding checks reach the child too, so the card and its contents refresh together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.ProductTileHandler;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.ProductTileData;

public class ProductTileBinding3 extends ProductTileBindingBase {

    /**
     * Declares that the root in slot 0 includes item_product_grid_view as slot 1, so mapBindings
     * creates a child binding for it instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Bits: 0x1 product, 0x2 a change reported by the child, 0x4 tile handler, 0x8 quantity, 0x10
     * full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"item_product_grid_view"}, new int[]{1}, new int[]{R.layout.item_product_grid_view});
    }

    public ProductTileBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ProductTileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                    ,(MaterialCardView) bindings[0]
                    ,(ProductTileBinding4) bindings[1]
                    );
        this.card.setTag(null);
        if (this.content != null) {
                // Makes this binding the child's parent, so the child's rebind requests go through
                // this binding rather than running on their own.
                setContainedBinding(this.content);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Invalidating the child too means a full refresh rebuilds every view in the tile, not
        // just the values forwarded below.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductTileData) object, fieldId);
            case 1 :
                return onChangeContent((ProductTileBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProduct(ProductTileData Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(ProductTileBinding4 Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(ProductTileData Product) {
        // Local field 0 subscribes to the product, so a whole-object change event (field id 0)
        // sets bit 0x1 through onChangeProduct.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTileHandler(ProductTileHandler TileHandler) {
        this.mTileHandler = TileHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setQuantity(Integer quantity) {
        this.mQuantity = quantity;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductTileHandler tileHandler = mTileHandler;
        Integer quantity = mQuantity;
        ProductTileData product = mProduct;

        // Each forward runs when its own bit or the full-refresh bit is set. Example: after only
        // setQuantity the flags are 0x8, so 0x18 matches and only the quantity goes to the child,
        // through setPosition.
        if ((dirtyFlags & 0x11L) != 0) {
            content.setProductTile(product);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            content.setHandler(tileHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            content.setPosition(quantity);
        }

        // Runs the child's pending bindings now, so its views update in the same frame as the
        // values just passed to it.
        executeBindingsOn(content);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setProduct((ProductTileData) variable);
        } else if (36 == variableId) {
            setTileHandler((ProductTileHandler) variable);
        } else if (63 == variableId) {
            setQuantity((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
