/*
 * Binds a product grid section: a heading, an image, an add button, a view-all button, and four
 * included product tiles in two rows with dividers. Tile data objects are observed in slots 0 to
 * 3, whose field-0 changes set bits 0x1 to 0x8 in dirtyFlags, while invalidateAll sets 0x80.
 * executeBindings tests masks of these bits to choose visibilities and the views to touch.
 * Invalidation, pending checks and binding execution all cascade to the four included tile
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.ProductTileData;

public class ProductGridSectionBinding extends ImageTextBinding2 implements BindingClickListener.ClickHandler2 {

    /**
     * Describes 16 bindings: two item_product_grid_view layouts included under binding 4 and two
     * under binding 7.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Views found by their id rather than by a binding tag, placed at indices 14 and 15 of the
     * mapBindings result.
     */
    public static final SparseIntArray viewIds;

    /**
     * Source id 1, attached to the add button; viewAllListener carries 2.
     */
    public final View.OnClickListener addListener;

    public final View.OnClickListener viewAllListener;

    /**
     * Bits 0x1 to 0x8 mark tile data slots 0 to 3 and 0x80 a full rebind; the masks in
     * executeBindings also test 0x10 and 0x40.
     */
    public long dirtyFlags;

    public final MaterialButton addButton;

    public final LinearLayout productsLayout;

    public final ProductTileContent productTile1;

    public final ProductTileContent productTile2;

    public final ProductTileContent productTile3;

    public final ProductTileContent productTile4;

    public final LinearLayout secondRow;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final Button viewAllButton;

    static {
        ViewDataBinding.IncludedLayouts includesLocal = new ViewDataBinding.IncludedLayouts(16);
        // Binding index 4 is productsLayout; its two included tiles become indices 10 and 11, that
        // is productTile1 and productTile2.
        includesLocal.setIncludes(
                4, new String[] { "item_product_grid_view", "item_product_grid_view" },
                new int[] { 10, 11 }, new int[] { R.layout.item_product_grid_view, R.layout.item_product_grid_view });
        // Binding index 7 is secondRow; its includes land at 12 and 13, productTile3 and
        // productTile4.
        includesLocal.setIncludes(
                7, new String[] { "item_product_grid_view", "item_product_grid_view" },
                new int[] { 12, 13 }, new int[] { R.layout.item_product_grid_view, R.layout.item_product_grid_view });
        includes = includesLocal;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.carousel_heading, 14);
        viewIds.put(R.id.products_layout, 15);
    }

    public ProductGridSectionBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 16, includes, viewIds));
    }

    private ProductGridSectionBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four cases in onFieldChange; the views the
        // superclass holds are passed up by index.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1], (LinearLayout) bindings[14]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[15]);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // 0x80.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.headingText.setTag(null);
        this.rootLayout.setTag(null);
        this.addButton = (MaterialButton) bindings[3];
        this.addButton.setTag(null);
        this.productsLayout = (LinearLayout) bindings[4];
        this.productsLayout.setTag(null);

        this.productTile1 = (ProductTileContent) bindings[10];
        if (this.productTile1 != null) {
            // Linking the included binding to this parent routes its rebind requests through this
            // binding, so one parent pass covers every tile.
            this.productTile1.mContainingBinding = this;
        }
        this.productTile2 = (ProductTileContent) bindings[11];
        if (this.productTile2 != null) {
            this.productTile2.mContainingBinding = this;
        }
        this.firstDivider = (View) bindings[5];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[6];
        this.secondDivider.setTag(null);
        this.secondRow = (LinearLayout) bindings[7];
        this.secondRow.setTag(null);

        this.productTile3 = (ProductTileContent) bindings[12];
        if (this.productTile3 != null) {
            this.productTile3.mContainingBinding = this;
        }
        this.productTile4 = (ProductTileContent) bindings[13];
        if (this.productTile4 != null) {
            this.productTile4.mContainingBinding = this;
        }
        this.thirdDivider = (View) bindings[8];
        this.thirdDivider.setTag(null);
        this.viewAllButton = (Button) bindings[9];
        this.viewAllButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.addListener = new BindingClickListener(this, 1);
        this.viewAllListener = new BindingClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending tile bits, since 0x80 is in every mask those bits would
            // trigger.
            this.dirtyFlags = 128;
        }
        // The tiles are called without null checks, so all four includes must be present in the
        // inflated layout.
        this.productTile1.invalidateAll();
        this.productTile2.invalidateAll();
        this.productTile3.invalidateAll();
        this.productTile4.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included tile has work pending; the checks stop at the first
     * hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.productTile1.hasPendingBindings()) {
            return true;
        }
        if (this.productTile2.hasPendingBindings()) {
            return true;
        }
        if (this.productTile3.hasPendingBindings()) {
            return true;
        }
        if (this.productTile4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProductTile1((ProductTileData) object, fieldId);
            case 1 :
                return onChangeProductTile2((ProductTileData) object, fieldId);
            case 2 :
                return onChangeProductTile3((ProductTileData) object, fieldId);
            case 3 :
                return onChangeProductTile4((ProductTileData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the slot dirty and returns true to trigger a rebind; other field ids
     * are ignored. For example, slot 1 firing field 0 sets bit 0x2.
     */
    private boolean onChangeProductTile1(ProductTileData productTile1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductTile2(ProductTileData productTile2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductTile3(ProductTileData productTile3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductTile4(ProductTileData productTile4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int secondRowVisibility;
        int productTile4Visibility;
        int addButtonVisibility;
        int productTile2Visibility;

        // 0x9f covers the full-rebind bit, 0x10 and all four tile bits; with none of them set,
        // every visibility stays VISIBLE.
        if ((dirtyFlags & 0x9fL) != 0) {
            // On a full rebind the flags are 0x80, which hits every sub-mask, so the productTile4,
            // addButton, productTile2 and secondRow visibilities all end up GONE.
            long productTile4Dirty = dirtyFlags & 0x91L;
            secondRowVisibility = View.GONE;
            if (productTile4Dirty != 0) {
                // Registering null in a slot drops whatever observable it held, so that slot
                // reports no further changes until something else is registered.
                updateRegistration(0, (ProductTileData) null);
                if (productTile4Dirty != 0) {
                    dirtyFlags |= 0x8000L;
                }
                productTile4Visibility = View.GONE;
            } else {
                productTile4Visibility = View.VISIBLE;
            }
            long addButtonDirty = dirtyFlags & 0x90L;
            if (addButtonDirty != 0) {
                if (addButtonDirty != 0) {
                    dirtyFlags |= 0x1000L;
                }
                addButtonVisibility = View.GONE;
            } else {
                addButtonVisibility = View.VISIBLE;
            }
            // Example: only slot 1 changed, so the flags are 0x2. Since 0x91 & 0x2 and 0x90 & 0x2
            // are 0, productTile4 and addButton stay VISIBLE; 0x92 & 0x2 is nonzero, so
            // productTile2Visibility is GONE; 0x94 & 0x2 is 0, so secondRow stays VISIBLE.
            long productTile2Dirty = dirtyFlags & 0x92L;
            if (productTile2Dirty != 0) {
                updateRegistration(1, (ProductTileData) null);
                if (productTile2Dirty != 0) {
                    dirtyFlags |= 0x800L;
                }
                productTile2Visibility = View.GONE;
            } else {
                productTile2Visibility = View.VISIBLE;
            }
            // secondRowVisibility was preset to GONE above, so only the else branch has to set it.
            long secondRowDirty = dirtyFlags & 0x94L;
            if (secondRowDirty != 0) {
                updateRegistration(2, (ProductTileData) null);
                if (secondRowDirty != 0) {
                    dirtyFlags |= 0x200L;
                }
            } else {
                secondRowVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                updateRegistration(3, (ProductTileData) null);
            }
        } else {
            // Nothing that feeds a visibility changed; the view blocks that use these values fail
            // their masks too and are skipped.
            productTile4Visibility = View.VISIBLE;
            secondRowVisibility = View.VISIBLE;
            addButtonVisibility = View.VISIBLE;
            productTile2Visibility = View.VISIBLE;
        }

        // Tile handlers are reset when bit 0x40 or a full rebind is pending.
        long handlerDirty = dirtyFlags & 0xc0L;
        // On a full rebind or with bit 0x10, the heading image, text and background are reset with
        // null, and the add button gets its computed visibility.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.loadImage(this.imageView, null);
            TextViewBindingAdapter.setText(this.headingText, null);
            BindingAdapters.bindBackground(this.rootLayout, null);
            this.addButton.setVisibility(addButtonVisibility);
        }

        // Listeners, tile positions and the view-all label depend on nothing that changes, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addButton.setOnClickListener(this.addListener);
            this.productTile1.setPosition(0);
            this.productTile2.setPosition(1);
            this.productTile3.setPosition(2);
            this.productTile4.setPosition(3);
            this.viewAllButton.setOnClickListener(this.viewAllListener);
            Button viewAllButtonAndroidWidgetButton = this.viewAllButton;
            TextViewBindingAdapter.setText(viewAllButtonAndroidWidgetButton,
                    viewAllButtonAndroidWidgetButton.getResources().getString(R.string.view_all));
            BindingAdapters.ViewUtils.applyStyle(this.viewAllButton, 7);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.productTile1.setProductTile(null);
        }
        if (handlerDirty != 0) {
            this.productTile1.setHandler(null);
            this.productTile2.setHandler(null);
            this.productTile3.setHandler(null);
            this.productTile4.setHandler(null);
        }
        // productTile2's root and firstDivider share one visibility, so the divider hides and
        // shows together with the tile.
        if ((dirtyFlags & 0x92L) != 0) {
            this.productTile2.mRoot.setVisibility(productTile2Visibility);
            this.productTile2.setProductTile(null);
            this.firstDivider.setVisibility(productTile2Visibility);
        }
        // secondDivider and the whole second row share secondRowVisibility.
        if ((dirtyFlags & 0x94L) != 0) {
            this.secondDivider.setVisibility(secondRowVisibility);
            this.secondRow.setVisibility(secondRowVisibility);
            this.productTile3.setProductTile(null);
        }
        // productTile4's root and thirdDivider share productTile4Visibility.
        if ((dirtyFlags & 0x91L) != 0) {
            this.productTile4.mRoot.setVisibility(productTile4Visibility);
            this.productTile4.setProductTile(null);
            this.thirdDivider.setVisibility(productTile4Visibility);
        }
        // The children run their own pending bindings last, so values set on them above are
        // applied in this same pass.
        this.productTile1.executePendingBindings();
        this.productTile2.executePendingBindings();
        this.productTile3.executePendingBindings();
        this.productTile4.executePendingBindings();
    }
}
