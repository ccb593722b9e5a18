/*
 * Binds one product tile: texts, prices, rating, badges and the wish-list animation are derived
 * from a ProductTileData and written to the views mapped from the layout, and four click listeners
 * forward taps to a ProductTileHandler. The product is registered as an observable, so its
 * property changes reach onFieldChange and onChangeProduct, which set dirty bits the same way the
 * setters do. executeBindings copies and clears the bits under the lock, then redoes only the
 * groups they select: product values on 0x11, wish-list state on 0x19, listeners and wish-list
 * visibility on 0x10. The listener and index feed no view; onClick reads them at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.BindingClickListener;
import app.checkout.ProductTileHandler;
import app.util.BindingAdapters;
import app.util.LocaleUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

public class ProductTileBinding11 extends ProductTileBinding10 implements BindingClickListener.ClickHandler2 {

    /**
     * Lists views that have an id but no binding expression; price_ll sits at slot 16 so
     * mapBindings returns it with the rest and the superclass receives it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 product, 0x2 index, 0x4 listener, 0x8 wish-list field change, 0x10 full rebind;
     * executeBindings ORs further, higher bits into its local copy to record which branch each
     * condition took.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView cardView;

    public final View.OnClickListener imageClickListener;

    public final View.OnClickListener cardClickListener;

    public final View.OnClickListener wishlistClickListener;

    public final View.OnClickListener titleClickListener;

    static {
        sViewsWithIds.put(R.id.price_ll, 16);
    }

    public ProductTileBinding11(DataBindingComponent bindingComponent, View view) {
        // 17 is the slot count: indices 0 to 15 are views with bindings and 16 is price_ll from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private ProductTileBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base binding there is one observable local field, slot 0, which
        // setProduct fills.
        super(
                bindingComponent, view, 1,
                (AppCompatTextView) bindings[4],
                (LinearLayoutCompat) bindings[0],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[15],
                (LinearLayoutCompat) bindings[16],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[11],
                (ZoomImageView) bindings[1],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[7],
                (LottieAnimationView) bindings[12]);
        this.title.setTag(null);
        this.container.setTag(null);
        // The card view stays in this class: its visibility follows isArEnabled and its taps go to
        // onClickViewInAr.
        this.cardView = (MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.price.setTag(null);
        this.oldPrice.setTag(null);
        this.discount.setTag(null);
        this.brand.setTag(null);
        this.image.setTag(null);
        this.rating.setTag(null);
        this.reviews.setTag(null);
        this.badge.setTag(null);
        this.quantity.setTag(null);
        this.finalPrice.setTag(null);
        this.shipping.setTag(null);
        this.labelText.setTag(null);
        this.animation.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each number matches a case in onClick; executeBindings puts 1 on the container, 2 on the
        // image, 3 on the card and 4 on the animation.
        this.imageClickListener = new BindingClickListener(this, 2);
        this.cardClickListener = new BindingClickListener(this, 3);
        this.wishlistClickListener = new BindingClickListener(this, 4);
        this.titleClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setProduct(ProductTileData product) {
        // Registering before storing moves the observer off any earlier product, so later changes
        // to the tile's old product no longer mark this binding dirty.
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setListener(ProductTileHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // No view reads the listener, so this bit updates nothing; the new listener is used
            // from the next tap on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.tileIndex = index;
        synchronized (this) {
            // The index is read only by the wish-list case in onClick, so this bit likewise
            // updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ProductTileHandler listener = this.listener;
                ProductTileData product = this.product;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                boolean productJavaLangObjectNull = (product) != (null);
                // In every case, a tap made before both listener and product are set is ignored.
                if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {
                    ProductTileHandler productListHandler = listener;
                    String productId = product.getId();
                    String productName = product.getName();
                    String productImage = product.getThumbNail();
                    String dominantColor = product.getDominantColor();
                    productListHandler.onProductClick(productId, productName, productImage, dominantColor);
                }
                break;
            }
            // Cases 1 and 2 make the same call, so tapping the container or the image leads to the
            // same product click.
            case 2: {
                ProductTileHandler listener = this.listener;
                ProductTileData product = this.product;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                boolean productJavaLangObjectNull = (product) != (null);
                if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {
                    ProductTileHandler productListHandler = listener;
                    String productId = product.getId();
                    String productName = product.getName();
                    String productImage = product.getThumbNail();
                    String dominantColor = product.getDominantColor();
                    productListHandler.onProductClick(productId, productName, productImage, dominantColor);
                }
                break;
            }
            case 3: {
                ProductTileHandler listener = this.listener;
                ProductTileData product = this.product;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                boolean productJavaLangObjectNull = (product) != (null);
                if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {
                    ProductTileHandler productListHandler = listener;
                    // The AR callback receives only the product's position, not its id.
                    int position = product.getProductPosition();
                    productListHandler.onClickViewInAr(position);
                }
                break;
            }
            case 4: {
                ProductTileHandler listener = this.listener;
                Integer index = this.tileIndex;
                ProductTileData product = this.product;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                boolean productJavaLangObjectNull = (product) != (null);
                if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {
                    ProductTileHandler productListHandler = listener;
                    // The index is passed on unchanged, null if setIndex was never called,
                    // together with the tapped view.
                    Integer productIndex = index;
                    String productId = product.getId();
                    boolean productWishList = product.isInWishList();
                    String wishlistItemId = product.getWishListItemId();
                    productListHandler.onWishListClick(callbackArg_0, productIndex, productId, productWishList, wishlistItemId);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductTileData product = this.product;
        boolean hasMaxPrice;
        boolean hasSpecialPrice;
        String groupedPrice;
        boolean available;
        int finalPriceVisibility;
        int arVisibility;
        String discountText;
        int formattedPriceVisibility;
        int noRatingVisibility;
        int ratingVisibility;
        int availabilityVisibility;
        String formattedFinalPrice;
        String thumbNail;
        String formattedPrice;
        String formattedMaxPrice;
        int newVisibility;
        int minPriceVisibility;
        int groupedPriceVisibility;
        boolean inWishList;
        String dominantColor;
        String availability;
        String formattedMinPrice;
        String name;
        String ratingText;
        // 0x19 covers a product change, a wish-list field change and a full rebind; the product is
        // read only inside this block.
        if ((dirtyFlags & 0x19L) != 0) {
            // Product values are redone only for a product change or a full rebind; a wish-list
            // change alone (0x8) takes the else branch.
            long productDirty = dirtyFlags & 0x11L;
            if (productDirty != 0) {
                boolean arEnabled;
                boolean hasMinPrice;
                boolean hasGroupedPrice;
                String discountPercentage;
                boolean isNew;
                boolean hasPrice;
                if (product != null) {
                    hasMaxPrice = product.hasMaxPrice();
                    groupedPrice = product.getGroupedPrice();
                    hasPrice = product.hasPrice();
                    available = product.isAvailable();
                    formattedFinalPrice = product.getFormattedFinalPrice();
                    thumbNail = product.getThumbNail();
                    formattedPrice = product.getFormattedPrice();
                    formattedMaxPrice = product.getFormattedMaxPrice();
                    isNew = product.isNew();
                    // AR support is asked of the product with the root view's context.
                    arEnabled = product.isArEnabled(getRoot().getContext());
                    ratingText = product.getRating();
                    hasMinPrice = product.hasMinPrice();
                    hasGroupedPrice = product.hasGroupedPrice();
                    discountPercentage = product.getDiscountPercentage();
                    hasSpecialPrice = product.hasSpecialPrice();
                    dominantColor = product.getDominantColor();
                    availability = product.getAvailability();
                    formattedMinPrice = product.getFormattedMinPrice();
                    name = product.getName();
                } else {
                    ratingText = null;
                    groupedPrice = null;
                    formattedFinalPrice = null;
                    thumbNail = null;
                    formattedPrice = null;
                    formattedMaxPrice = null;
                    discountPercentage = null;
                    dominantColor = null;
                    availability = null;
                    formattedMinPrice = null;
                    name = null;
                    arEnabled = false;
                    hasMaxPrice = false;
                    hasPrice = false;
                    available = false;
                    isNew = false;
                    hasMinPrice = false;
                    hasGroupedPrice = false;
                    hasSpecialPrice = false;
                }
                if (productDirty != 0) {
                    // 0x40 marks that the min/max range has to be read below
                    if (hasMaxPrice) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasPrice ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (available) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= isNew ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= arEnabled ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasMinPrice ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasGroupedPrice ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasSpecialPrice ? 0x100000L : 0x80000L;
                }
                finalPriceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                // the availability text is only shown for products that are not available
                availabilityVisibility = available ? View.GONE : View.VISIBLE;
                newVisibility = isNew ? View.VISIBLE : View.GONE;
                arVisibility = arEnabled ? View.VISIBLE : View.GONE;
                minPriceVisibility = hasMinPrice ? View.VISIBLE : View.GONE;
                groupedPriceVisibility = hasGroupedPrice ? View.VISIBLE : View.GONE;
                // The discount text is the x_off string resource formatted with
                // discountPercentage, even when that percentage is null.
                discountText = this.discount.getResources().getString(R.string.x_off, discountPercentage);
                // This uses hasSpecialPrice before the availability check further down overwrites
                // it, so the formatted price can stay visible on an unavailable product whose
                // discount is hidden.
                formattedPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
                boolean noRating;
                if (ratingText != null) {
                    // Only the exact string "0" counts as no rating; null or "4.5" keep the rating
                    // view visible and the no-rating view GONE.
                    noRating = ratingText.equals("0");
                } else {
                    noRating = false;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (noRating) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x8000L;
                    }
                }
                noRatingVisibility = noRating ? View.VISIBLE : View.GONE;
                ratingVisibility = noRating ? View.GONE : View.VISIBLE;
            } else {
                // These defaults never reach a view: every write that uses them is guarded by the
                // same 0x11 test that sent execution past this branch.
                discountText = null;
                ratingText = null;
                groupedPrice = null;
                formattedFinalPrice = null;
                thumbNail = null;
                formattedPrice = null;
                formattedMaxPrice = null;
                dominantColor = null;
                availability = null;
                formattedMinPrice = null;
                name = null;
                formattedPriceVisibility = 0;
                finalPriceVisibility = 0;
                ratingVisibility = 0;
                noRatingVisibility = 0;
                arVisibility = 0;
                hasMaxPrice = false;
                availabilityVisibility = 0;
                available = false;
                newVisibility = 0;
                minPriceVisibility = 0;
                groupedPriceVisibility = 0;
                hasSpecialPrice = false;
            }
            // Read for any bit in 0x19, so a wish-list field change updates the animation without
            // redoing the rest.
            if (product != null) {
                inWishList = product.isInWishList();
            } else {
                inWishList = false;
            }
        } else {
            discountText = null;
            formattedFinalPrice = null;
            groupedPrice = null;
            formattedPrice = null;
            formattedMaxPrice = null;
            ratingText = null;
            dominantColor = null;
            availability = null;
            formattedMinPrice = null;
            name = null;
            formattedPriceVisibility = 0;
            finalPriceVisibility = 0;
            ratingVisibility = 0;
            noRatingVisibility = 0;
            arVisibility = 0;
            available = false;
            hasSpecialPrice = false;
            availabilityVisibility = 0;
            newVisibility = 0;
            minPriceVisibility = 0;
            groupedPriceVisibility = 0;
            inWishList = false;
            hasMaxPrice = false;
            thumbNail = null;
        }
        long rebindAll = dirtyFlags & 0x10L;
        if (rebindAll != 0) {
            if (rebindAll != 0) {
                dirtyFlags |= 0x100000000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= LocaleUtils.isWishListVisible(getRoot().getContext()) ? 0x400000L : 0x200000L;
            }
        }
        boolean hasMinMaxRange;
        // With a null product, or when hasMaxPrice was false, this stays false and the product is
        // not asked.
        if ((0x40L & dirtyFlags) != 0 && product != null) {
            hasMinMaxRange = product.hasMinMaxRange();
        } else {
            hasMinMaxRange = false;
        }
        long discountDirty = dirtyFlags & 0x11L;
        int discountVisibility;
        if (discountDirty != 0) {
            // the discount is only shown for available products with a special price
            if (!available) {
                // For example, available false with a special price turns hasSpecialPrice false
                // here, so discountVisibility becomes GONE.
                hasSpecialPrice = false;
            }
            if (discountDirty != 0) {
                dirtyFlags |= hasSpecialPrice ? 0x4000000L : 0x2000000L;
            }
            if (!hasSpecialPrice) {
                discountVisibility = View.GONE;
            } else {
                discountVisibility = View.VISIBLE;
            }
        } else {
            discountVisibility = 0;
        }
        long maxPriceDirty = dirtyFlags & 0x11L;
        int maxPriceVisibility;
        if (maxPriceDirty != 0) {
            // The max price and badge show only when both hasMaxPrice and hasMinMaxRange hold; a
            // max price without a min/max range leaves both GONE.
            if (!hasMaxPrice) {
                hasMinMaxRange = false;
            }
            if (maxPriceDirty != 0) {
                dirtyFlags |= hasMinMaxRange ? 0x10000000L : 0x8000000L;
            }
            if (!hasMinMaxRange) {
                maxPriceVisibility = View.GONE;
            } else {
                maxPriceVisibility = View.VISIBLE;
            }
        } else {
            maxPriceVisibility = 0;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Values go to the views in their constructor order: title gets the availability text,
            // the card AR, price isNew and oldPrice the no-rating flag. brand gets the grouped
            // price, rating the name, reviews the max price, quantity the min price and shipping
            // the rating.
            TextViewBindingAdapter.setText(this.title, availability);
            this.title.setVisibility(availabilityVisibility);
            this.cardView.setVisibility(arVisibility);
            this.price.setVisibility(newVisibility);
            this.oldPrice.setVisibility(noRatingVisibility);
            TextViewBindingAdapter.setText(this.discount, discountText);
            this.discount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.brand, groupedPrice);
            this.brand.setVisibility(groupedPriceVisibility);
            BindingAdapters.loadImage(this.image, thumbNail, dominantColor);
            TextViewBindingAdapter.setText(this.rating, name);
            TextViewBindingAdapter.setText(this.reviews, formattedMaxPrice);
            this.reviews.setVisibility(maxPriceVisibility);
            // The badge shares the max price visibility, so the two appear and disappear together.
            this.badge.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(this.quantity, formattedMinPrice);
            this.quantity.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.finalPrice, formattedFinalPrice);
            this.finalPrice.setVisibility(finalPriceVisibility);
            TextViewBindingAdapter.setText(this.shipping, ratingText);
            this.shipping.setVisibility(ratingVisibility);
            // The shipping view gets the raw rating text first and then setRating with the same
            // text.
            BindingAdapters.setRating(this.shipping, ratingText);
            TextViewBindingAdapter.setText(this.labelText, formattedPrice);
            this.labelText.setVisibility(formattedPriceVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind, since their targets never change.
            this.container.setOnClickListener(this.titleClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
            this.image.setOnClickListener(this.imageClickListener);
            this.animation.setOnClickListener(this.wishlistClickListener);
            // Wish-list visibility is read from LocaleUtils only on a full rebind, so a later
            // change to that setting appears after invalidateAll.
            this.animation.setVisibility(LocaleUtils.isWishListVisible(getRoot().getContext()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for product changes, wish-list field changes and full rebinds, using the
            // inWishList read above.
            BindingAdapters.setWishListState(this.animation, inWishList);
        }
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
            // 0x10 alone is enough, since every mask tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the product registered in setProduct.
        switch (localFieldId) {
            case 0:
                return onChangeProduct((ProductTileData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProduct(ProductTileData product, int fieldId) {
        // Field id 0 is handled like a new product: bit 0x1 redoes every product-derived view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // only the wish list state has to be bound again
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property change is not handled here and requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 63 route to the product, listener and index setters; a wrong type throws
        // ClassCastException and an unknown id returns false.
        if (16 == variableId) {
            setProduct((ProductTileData) variable);
        } else if (36 == variableId) {
            setListener((ProductTileHandler) variable);
        } else if (63 == variableId) {
            setIndex((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
