/*
 * Binds a product tile: availability, name, several price texts with their own visibility rules, a
 * discount label, the product image and a wish-list animation. It also forwards three clicks to a
 * ProductTileHandler. Setters store a value, set a dirty bit and request a rebind, and
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * inputs changed. The tile is registered as an observable in slot 0: a whole-object change reruns
 * the full product pass, while a change of field 41 refreshes only the wish-list state. Handler
 * and position are read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.ProductTileHandler;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.LocaleUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

/**
 * Also acts as the click target: each BindingClickListener calls onClick with the id it was
 * created with.
 */
public class ProductTileBinding5 extends ProductTileBinding4
        implements BindingClickListener.ClickHandler2 {

    /**
     * Maps R.id.price_ll to slot 13 of the mapped views, so that view is found by its id rather
     * than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.price_ll, 13);
    }

    // OnClick Listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    // Local Data
    public long mDirtyFlags = -1;

    public ProductTileBinding5(DataBindingComponent bindingComponent, View root) {
        // Collects 14 view slots from the root, using sViewsWithIds to fill slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProductTileBinding5(DataBindingComponent bindingComponent, View root, Object[] mBindings) {
        // A local field count of 1 reserves slot 0 for the observable tile. The mapped slots go to
        // the superclass in its parameter order; for example, slot 1 is the zoomable product image
        // and slot 11 the Lottie wish-list animation.
        super(bindingComponent, root, 1, (AppCompatTextView) mBindings[3], (LinearLayoutCompat) mBindings[0],
                (AppCompatTextView) mBindings[4], (LinearLayoutCompat) mBindings[13],
                (AppCompatTextView) mBindings[2], (TextView) mBindings[10], (ZoomImageView) mBindings[1],
                (AppCompatTextView) mBindings[12], (TextView) mBindings[9], (TextView) mBindings[8],
                (TextView) mBindings[7], (TextView) mBindings[5], (TextView) mBindings[6],
                (LottieAnimationView) mBindings[11]);

        titleText.setTag(null);
        priceContainer.setTag(null);
        oldPriceText.setTag(null);
        discountText.setTag(null);
        descriptionText.setTag(null);
        productImage.setTag(null);
        ratingText.setTag(null);
        stockText.setTag(null);
        sellerText.setTag(null);
        shippingText.setTag(null);
        brandText.setTag(null);
        specialPriceText.setTag(null);
        loadingAnimation.setTag(null);


    /* Attach Tag */
        root.setTag(R.id.dataBinding, this);


    /* Set OnClickListeners */
        mCallback1 = new BindingClickListener(this, 1);
        // The ids come back through onClick: 1 is attached to the price container, 2 to the
        // product image and 3 to the wish-list animation in executeBindings.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);


    /* Invalidate all */
        invalidateAll();
    }

    @Override
    public void setProductTile(ProductTileData productTile) {
        // Registering in slot 0 stops observing any earlier tile and routes this tile's change
        // callbacks to onFieldChange with localFieldId 0.
        this.updateRegistration(0, productTile);
        this.productTile = productTile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(ProductTileHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x4 marks the handler, but no step of executeBindings tests that bit; the handler is
            // read only inside onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Likewise, bit 0x2 drives no view update, because position is only used by the
            // wish-list click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }


    // Click Listeners

    @Override
    public final void onClick(int id, View view) {
        ProductTileHandler handler;
        ProductTileData productTile;
        switch (id) {
            case 1:
                handler = this.handler;
                productTile = this.productTile;

                // Both the handler and the tile must be set; otherwise the click is dropped
                // without any error.
                if (handler != null && productTile != null) {
                    handler.onProductClick(productTile.getId(), productTile.getName(), productTile.getThumbNail(), productTile.getDominantColor());
                }
                break;
            // The product image, id 2, triggers the same product callback as the price container,
            // id 1.
            case 2:
                handler = this.handler;
                productTile = this.productTile;

                if (handler != null && productTile != null) {
                    handler.onProductClick(productTile.getId(), productTile.getName(), productTile.getThumbNail(), productTile.getDominantColor());
                }
                break;
            case 3:
                handler = this.handler;
                // position is not null-checked before it is passed to the handler.
                Integer position = this.position;
                productTile = this.productTile;

                if (handler != null && productTile != null) {
                    String productId = productTile.getId();
                    // The wish-list flag and item id are read at click time, so the handler sees
                    // the state after any field-41 update.
                    boolean inWishList = productTile.isInWishList();
                    String wishListItemId = productTile.getWishListItemId();
                    handler.onWishListClick(view, position, productId, inWishList, wishListItemId);
                }
                break;
        }
    }


    /**
     * Dirty bits are 0x1 for a new tile, 0x2 for position, 0x4 for handler, 0x8 for tile field 41
     * and 0x10 for a full refresh. Mask 0x11 drives the product views, 0x19 adds the wish-list
     * state, and 0x10 alone sets listeners and wish-list visibility. Bits from 0x20 upward are set
     * within this pass only to record which branch each condition took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter running during this pass marks a
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        // Fields
        boolean productTile_in_wish_list = false;
        ProductTileData productTile = this.productTile;
        String productTile_groupedPrice = null;
        String productTile_availability = null;
        String productTile_name = null;
        String productTile_formatted_final_price = null;
        String productTile_thumbNail = null;
        String productTile_formatted_price = null;
        String productTile_formatted_max_price = null;
        String productTile_discountPercentage = null;
        String productTile_formatted_min_price = null;
        String productTile_dominant_color = null;
        boolean productTile_new = false;
        boolean productTile_has_max_price = false;
        boolean productTile_has_price = false;
        boolean productTile_available = false;
        boolean productTile_hasMinPrice = false;
        boolean productTile_hasMinMaxRange = false;
        boolean productTile_hasSpecialPrice = false;
        boolean productTile_hasGroupedPrice = false;
        String discountTextResources = null;
        // Visibility locals default to 0, which equals View.VISIBLE. Each one is applied to a view
        // only inside a mask block that also assigns it.
        int productTileAvailabilityViewGONEVISIBLE = 0;
        int productTileNewViewVISIBLEGONE = 0;
        int productTileHasPriceViewVISIBLEGONE = 0;
        int productTileHasGroupedPriceViewVISIBLEGONE = 0;
        int discountTextVISIBLEGONE = 0;
        int productTileHasMinPriceViewVISIBLEGONE = 0;
        int productTileHasSpecialPriceViewVISIBLEGONE = 0;
        int stockTextVISIBLEGONE = 0;

        // Compute
        if ((dirtyFlags & 0x19L) != 0) {

            // Entered for a new tile or a refresh but not for a field-41 change alone, which skips
            // all text and price work.
            if ((dirtyFlags & 0x11L) != 0) {

                // Vars
                if (productTile != null) {
                    // Fields
                    productTile_has_max_price = productTile.hasMaxPrice();
                    productTile_groupedPrice = productTile.getGroupedPrice();
                    productTile_has_price = productTile.hasPrice();
                    productTile_available = productTile.isAvailable();
                    productTile_formatted_final_price = productTile.getFormattedFinalPrice();
                    productTile_thumbNail = productTile.getThumbNail();
                    productTile_formatted_price = productTile.getFormattedPrice();
                    productTile_formatted_max_price = productTile.getFormattedMaxPrice();
                    productTile_new = productTile.isNew();
                    productTile_hasMinPrice = productTile.hasMinPrice();
                    productTile_hasGroupedPrice = productTile.hasGroupedPrice();
                    productTile_discountPercentage = productTile.getDiscountPercentage();
                    productTile_hasSpecialPrice = productTile.hasSpecialPrice();
                    productTile_dominant_color = productTile.getDominantColor();
                    productTile_availability = productTile.getAvailability();
                    productTile_formatted_min_price = productTile.getFormattedMinPrice();
                    productTile_name = productTile.getName();
                }


                // Of the branch bits set here, only 0x40, meaning the tile has a max price, is
                // read later, to decide whether hasMinMaxRange is queried.
                if (productTile_has_max_price) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                if (productTile_has_price) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if (productTile_available) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000000L;
                }
                if (productTile_new) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                if (productTile_hasMinPrice) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                if (productTile_hasGroupedPrice) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if (productTile_hasSpecialPrice) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }


                // Get Values
                productTileHasPriceViewVISIBLEGONE = ((productTile_has_price) ? (View.VISIBLE) : (View.GONE));
                // titleText, which shows the availability string, is visible only when the product
                // is not available. With a null tile every boolean is false, so titleText becomes
                // VISIBLE and the other flag-driven views become GONE.
                productTileAvailabilityViewGONEVISIBLE = ((productTile_available) ? (View.GONE) : (View.VISIBLE));
                productTileNewViewVISIBLEGONE = ((productTile_new) ? (View.VISIBLE) : (View.GONE));
                productTileHasMinPriceViewVISIBLEGONE = ((productTile_hasMinPrice) ? (View.VISIBLE) : (View.GONE));
                productTileHasGroupedPriceViewVISIBLEGONE = ((productTile_hasGroupedPrice) ? (View.VISIBLE) : (View.GONE));
                // Formats the discount percentage into the x_off string resource; with a null tile
                // the argument is null.
                discountTextResources = discountText.getResources().getString(R.string.x_off, productTile_discountPercentage);
                // This visibility uses the raw special-price flag, before the availability rule
                // below changes it, so specialPriceText can be shown while discountText is hidden.
                productTileHasSpecialPriceViewVISIBLEGONE = ((productTile_hasSpecialPrice) ? (View.VISIBLE) : (View.GONE));
            }

            // Vars
            if (productTile != null) {
                // Runs for any of bits 0x1, 0x8 or 0x10, so a field-41 change refreshes only this
                // value.
                productTile_in_wish_list = productTile.isInWishList();
            }
        }

        // Compute
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= 0x4000000L;

            if (LocaleUtils.isWishListVisible(getRoot().getContext())) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }

        // Compute
        if ((dirtyFlags & 0x40L) != 0 && productTile != null) {
            // Queried only when bit 0x40 was set above; otherwise hasMinMaxRange stays false.
            productTile_hasMinMaxRange = productTile.hasMinMaxRange();
        }

        // Compute
        if ((dirtyFlags & 0x11L) != 0) {
            // the discount is only shown for available products
            if (!productTile_available) {
                // Example: an unavailable tile with a special price gets false here, so
                // discountText is GONE while specialPriceText stays VISIBLE.
                productTile_hasSpecialPrice = false;
            }

            if (productTile_hasSpecialPrice) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }

            // Get Values
            discountTextVISIBLEGONE = ((productTile_hasSpecialPrice) ? (View.VISIBLE) : (View.GONE));
        }

        // Compute
        if ((dirtyFlags & 0x11L) != 0) {
            // the price range needs a max price
            if (!productTile_has_max_price) {
                // Example: a max price with a min-max range shows both stockText and sellerText,
                // while a tile with no max price hides both.
                productTile_hasMinMaxRange = false;
            }

            if (productTile_hasMinMaxRange) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }

            // Get Values
            stockTextVISIBLEGONE = ((productTile_hasMinMaxRange) ? (View.VISIBLE) : (View.GONE));
        }


        // Method calls
        if ((dirtyFlags & 0x11L) != 0) {

            // Calls
            TextViewBindingAdapter.setText(titleText, productTile_availability);

            // Set Visibility
            titleText.setVisibility(productTileAvailabilityViewGONEVISIBLE);

            // Set Visibility
            oldPriceText.setVisibility(productTileNewViewVISIBLEGONE);

            // Calls
            TextViewBindingAdapter.setText(discountText, discountTextResources);

            // Set Visibility
            discountText.setVisibility(discountTextVISIBLEGONE);

            // Calls
            TextViewBindingAdapter.setText(descriptionText, productTile_groupedPrice);

            // Set Visibility
            descriptionText.setVisibility(productTileHasGroupedPriceViewVISIBLEGONE);

            // Calls
            BindingAdapters.loadImage(productImage, productTile_thumbNail, productTile_dominant_color);

            // Calls
            TextViewBindingAdapter.setText(ratingText, productTile_name);
            // stockText shows the formatted max price, and sellerText shares its visibility, so
            // both appear only for a min-max price range.
            TextViewBindingAdapter.setText(stockText, productTile_formatted_max_price);

            // Set Visibility
            stockText.setVisibility(stockTextVISIBLEGONE);

            // Set Visibility
            sellerText.setVisibility(stockTextVISIBLEGONE);

            // Calls
            TextViewBindingAdapter.setText(shippingText, productTile_formatted_min_price);

            // Set Visibility
            shippingText.setVisibility(productTileHasMinPriceViewVISIBLEGONE);

            // Calls
            TextViewBindingAdapter.setText(brandText, productTile_formatted_final_price);

            // Set Visibility
            brandText.setVisibility(productTileHasPriceViewVISIBLEGONE);

            // Calls
            TextViewBindingAdapter.setText(specialPriceText, productTile_formatted_price);

            // Set Visibility
            specialPriceText.setVisibility(productTileHasSpecialPriceViewVISIBLEGONE);
        }
        // Listeners, wish-list visibility and elevation are applied only on a full refresh, since
        // none of them depend on the tile. Wish-list visibility comes from LocaleUtils for the
        // root's context, so it is re-evaluated only on invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            // Calls
            this.priceContainer.setOnClickListener(mCallback1);
            productImage.setOnClickListener(mCallback2);
            this.loadingAnimation.setOnClickListener(mCallback3);

            // Set Visibility
            loadingAnimation.setVisibility(((LocaleUtils.isWishListVisible(getRoot().getContext())) ? (View.VISIBLE) : (View.GONE)));

            // Calls
            BindingAdapters.setElevation(this.loadingAnimation, 0);
        }
        // Also runs for a field-41 change alone, pushing the new wish-list flag into the animation
        // without touching the other views.
        if ((dirtyFlags & 0x19L) != 0) {

            // Calls
            BindingAdapters.setWishListState(this.loadingAnimation, productTile_in_wish_list);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x10 rather than OR-ing it in. This is enough because the masks
        // 0x11, 0x19 and 0x10 all contain that bit.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product tile, is observed; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeProductTile(((ProductTileData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeProductTile(ProductTileData productTile, int fieldId) {
        // Field id 0 is the whole-object notification and is treated like replacing the tile.
        // Field 41 sets 0x8 so that only the wish-list state rebinds, and any other field returns
        // false without scheduling a pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 63 select the tile, handler and position. The cast throws if the value
        // has another type, and unknown ids return false.
        if (16 == variableId) {
            setProductTile((ProductTileData) variable);
        } else if (36 == variableId) {
            setHandler((ProductTileHandler) variable);
        } else if (63 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
