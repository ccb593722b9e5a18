/*
 * Binds a product carousel: a heading (image, title, background) above up to five included product
 * tiles in two rows, plus a load-more button and dividers. Dirty bits in mDirtyFlags drive the
 * work. Bits 0–4 mark changes on the five observed slots and are set through onFieldChange; bit 8
 * (value 256) is set by invalidateAll. executeBindings snapshots and clears the bits, then runs
 * only the view updates whose masks they hit. Each tile is a ProductTileContent child binding
 * whose pending work is flushed at the end of executeBindings and counted by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

public class ProductCarouselBinding2 extends ImageTextItemBinding2 implements BindingClickListener.ClickHandler2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Layout index 4 hosts two included tile layouts bound at slots 10 and 11, and index 7
        // hosts three at slots 12–14. That makes 16 slots in all, the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{10, 11}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        sIncludes.setIncludes(7, new String[]{"item_product_grid_view", "item_product_grid_view", "item_product_grid_view"}, new int[]{12, 13, 14}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        
        // The heading view has an id but no binding expression, so it is mapped by id into slot
        // 15, which the constructor passes to the superclass as its LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carousel_heading, 15);
    }

    public final View.OnClickListener mCarouselClickListener;
    public final MaterialButton mLoadMoreButton;
    public final LinearLayout mContainer;
    public final ProductTileContent mGridItemFirst;
    public final ProductTileContent mGridItemSecond;
    public final ProductTileContent mGridItemThird;
    public final ProductTileContent mGridItemFourth;
    public final ProductTileContent mGridItemFifth;
    public final View mDividerFirst;
    public final View mDividerSecond;
    public final LinearLayout mGridRowThird;
    public final View mDividerThird;
    public final View mDividerFourth;
    public long mDirtyFlags;

    /**
     * Maps the inflated root into a 16-entry array using the include and id tables, then hands off
     * to the private constructor, which casts each slot to its view type.
     */
    public ProductCarouselBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductCarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots this binding can register, matching ids 0–4 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]);

        // All bits are set here until invalidateAll below replaces them with bit 8.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout put on these views for mapBindings, now that they are mapped.
        this.headingImage.setTag((String) null);
        this.headingTitle.setTag((String) null);
        this.carouselLayout.setTag((String) null);

        this.mLoadMoreButton = (MaterialButton) bindings[3];
        this.mLoadMoreButton.setTag((String) null);

        this.mContainer = (LinearLayout) bindings[4];
        this.mContainer.setTag((String) null);

        this.mGridItemFirst = (ProductTileContent) bindings[10];
        // Links each included tile back to this binding as its container. invalidateAll below
        // calls every tile without a null check, so all five slots must be filled.
        if (this.mGridItemFirst != null) {
            this.mGridItemFirst.mContainingBinding = this;
        }

        this.mGridItemSecond = (ProductTileContent) bindings[11];
        if (this.mGridItemSecond != null) {
            this.mGridItemSecond.mContainingBinding = this;
        }

        this.mDividerFirst = (View) bindings[5];
        this.mDividerFirst.setTag((String) null);

        this.mDividerSecond = (View) bindings[6];
        this.mDividerSecond.setTag((String) null);

        this.mGridRowThird = (LinearLayout) bindings[7];
        this.mGridRowThird.setTag((String) null);

        this.mGridItemThird = (ProductTileContent) bindings[12];
        if (this.mGridItemThird != null) {
            this.mGridItemThird.mContainingBinding = this;
        }

        this.mGridItemFourth = (ProductTileContent) bindings[13];
        if (this.mGridItemFourth != null) {
            this.mGridItemFourth.mContainingBinding = this;
        }

        this.mGridItemFifth = (ProductTileContent) bindings[14];
        if (this.mGridItemFifth != null) {
            this.mGridItemFifth.mContainingBinding = this;
        }

        this.mDividerThird = (View) bindings[8];
        this.mDividerThird.setTag((String) null);

        this.mDividerFourth = (View) bindings[9];
        this.mDividerFourth.setTag((String) null);

        // Stores the binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Listener id 1 dispatches to onClick; it is attached to the load-more button only when
        // bit 8 is dirty.
        this.mCarouselClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Receives clicks from mCarouselClickListener; the body takes no action for any id.
     */
    @Override
    public final void onClick(int viewId, View eventView) {
    }

    @Override
    public void executeBindings() {
        // Each visibility defaults to 0 (VISIBLE), but it is applied only inside a block whose
        // mask also sets it to 8 (GONE) above. So whenever one of these views is touched, it ends
        // up hidden.
        int thirdDividerVisibility = 0;
        int secondEndViewVisibility = 0;
        int firstEndViewVisibility = 0;
        int firstDividerVisibility = 0;
        int fourthEndViewVisibility = 0;

        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change reported during this pass
        // sets fresh bits that stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 319 covers bits 0–5 and 8. Each nested test picks one observable slot (its own bit plus
        // bits 5 and 8), drops its registration by observing null, and marks its views hidden.
        // Example: after invalidateAll only bit 8 is set, which is in every mask, so all five
        // registrations are cleared and every visibility becomes 8.
        if ((319L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 289L) != 0L) {
                updateRegistration(0, (ProductTileData) null);
                if ((dirtyFlags & 289L) != 0L) {
                    dirtyFlags |= 262144L;
                }

                firstDividerVisibility = 8;
            }

            if ((dirtyFlags & 288L) != 0L) {
                if ((dirtyFlags & 288L) != 0L) {
                    dirtyFlags |= 32768L;
                }

                firstEndViewVisibility = 8;
            }

            if ((dirtyFlags & 290L) != 0L) {
                updateRegistration(1, (ProductTileData) null);
                if ((dirtyFlags & 290L) != 0L) {
                    dirtyFlags |= 16384L;
                }

                secondEndViewVisibility = 8;
            }

            if ((dirtyFlags & 292L) != 0L) {
                updateRegistration(2, (ProductTileData) null);
                if ((dirtyFlags & 292L) != 0L) {
                    dirtyFlags |= 1024L;
                }

                thirdDividerVisibility = 8;
            }

            if ((dirtyFlags & 296L) != 0L) {
                updateRegistration(3, (ProductTileData) null);
                if ((dirtyFlags & 296L) != 0L) {
                    dirtyFlags |= 4096L;
                }

                fourthEndViewVisibility = 8;
            }

            // Slot 4 only needs its registration cleared; its product goes to the first tile below
            // under the same mask 304.
            if ((dirtyFlags & 304L) != 0L) {
                updateRegistration(4, (ProductTileData) null);
            }
        }

        // Bits 5 and 8 reset the heading image, title and background to null and hide the
        // load-more button.
        if ((dirtyFlags & 288L) != 0L) {
            BindingAdapters.setIcon(this.headingImage, null);
            TextViewBindingAdapter.setText(this.headingTitle, null);
            BindingAdapters.setBackground(this.carouselLayout, null);
            this.mLoadMoreButton.setVisibility(firstEndViewVisibility);
        }

        // Only bit 8 wires the click listener and numbers the tiles 0–4, so this runs once per
        // full invalidation and not on observable changes.
        if ((dirtyFlags & 256L) != 0) {
            this.mLoadMoreButton.setOnClickListener(this.mCarouselClickListener);
            this.mGridItemFirst.setPosition(0);
            this.mGridItemSecond.setPosition(1);
            this.mGridItemThird.setPosition(2);
            this.mGridItemFourth.setPosition(3);
            this.mGridItemFifth.setPosition(4);
        }

        if ((dirtyFlags & 304L) != 0L) {
            this.mGridItemFirst.setProduct(null);
        }

        if ((dirtyFlags & 384L) != 0L) {
            this.mGridItemFirst.setHandler(null);
            this.mGridItemSecond.setHandler(null);
            this.mGridItemThird.setHandler(null);
            this.mGridItemFourth.setHandler(null);
            this.mGridItemFifth.setHandler(null);
        }

        // Example: onFieldChange(1, x, 0) sets bit 1, and 2 & 290 is nonzero. The second tile and
        // first divider are hidden and that tile's product is cleared. Masks 289, 292 and 296
        // miss, so the other tiles keep their state.
        if ((dirtyFlags & 290L) != 0L) {
            this.mGridItemSecond.mRoot.setVisibility(secondEndViewVisibility);
            this.mGridItemSecond.setProduct(null);
            this.mDividerFirst.setVisibility(secondEndViewVisibility);
        }

        // Slot 3 controls the whole second row: its divider, the row container, the third tile and
        // the divider after it.
        if ((dirtyFlags & 296L) != 0L) {
            this.mDividerSecond.setVisibility(fourthEndViewVisibility);
            this.mGridRowThird.setVisibility(fourthEndViewVisibility);
            this.mGridItemThird.mRoot.setVisibility(fourthEndViewVisibility);
            this.mGridItemThird.setProduct(null);
            this.mDividerThird.setVisibility(fourthEndViewVisibility);
        }

        // Slot 0 hides the fourth tile and its divider; slot 2, below, hides the fifth tile.
        if ((dirtyFlags & 289L) != 0L) {
            this.mGridItemFourth.mRoot.setVisibility(firstDividerVisibility);
            this.mGridItemFourth.setProduct(null);
            this.mDividerFourth.setVisibility(firstDividerVisibility);
        }

        if ((dirtyFlags & 292L) != 0L) {
            this.mGridItemFifth.mRoot.setVisibility(thirdDividerVisibility);
            this.mGridItemFifth.setProduct(null);
        }

        // The tiles are flushed after this binding has pushed their product, handler and position,
        // so each tile renders those values in the same pass.
        ViewDataBinding.executeBindingsOn(this.mGridItemFirst);
        ViewDataBinding.executeBindingsOn(this.mGridItemSecond);
        ViewDataBinding.executeBindingsOn(this.mGridItemThird);
        ViewDataBinding.executeBindingsOn(this.mGridItemFourth);
        ViewDataBinding.executeBindingsOn(this.mGridItemFifth);
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending when this binding's own bits are set or any of the five tiles has
        // pending work, checked in order and stopping at the first.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mGridItemFirst.hasPendingBindings()) {
            return true;
        } else if (this.mGridItemSecond.hasPendingBindings()) {
            return true;
        } else if (this.mGridItemThird.hasPendingBindings()) {
            return true;
        } else if (this.mGridItemFourth.hasPendingBindings()) {
            return true;
        } else if (this.mGridItemFifth.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning bit 8 is enough for a full rebind because every mask in executeBindings
        // contains it. Each tile is invalidated too.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }

        this.mGridItemFirst.invalidateAll();
        this.mGridItemSecond.invalidateAll();
        this.mGridItemThird.invalidateAll();
        this.mGridItemFourth.invalidateAll();
        this.mGridItemFifth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewId, Object observable, int fieldId) {
        boolean result;
        ProductTileData product;

        // viewId is the observable slot 0–4 given to updateRegistration. Only fieldId 0 sets that
        // slot's bit (1 << viewId) and returns true; any other field or slot returns false and
        // leaves the flags unchanged.
        switch (viewId) {
            case 0:
                product = (ProductTileData) observable;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    result = true;
                }

                return result;
            case 1:
                product = (ProductTileData) observable;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    result = true;
                }

                return result;
            case 2:
                product = (ProductTileData) observable;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }

                    result = true;
                }

                return result;
            case 3:
                product = (ProductTileData) observable;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }

                    result = true;
                }

                return result;
            case 4:
                product = (ProductTileData) observable;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }

                    result = true;
                }

                return result;
            default:
                return false;
        }
    }
}
