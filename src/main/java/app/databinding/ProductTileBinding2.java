/*
 * Fills a product tile's price, rating, availability, badge and image views from a
 * ProductTileData, and forwards taps to a ProductTileHandler to open the product, view it in AR or
 * toggle the wishlist. The product is observed, so its property changes arrive in onFieldChange
 * and mark either a full product refresh (0x1) or only the wishlist state (0x8). Setters and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and uses them to pick which view groups to update. Listeners, image
 * width and the wishlist icon's visibility are applied only on a full rebind (0x10).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.BindingClickListener;
import app.checkout.ProductTileHandler;
import app.util.BindingAdapters;
import app.util.LocaleUtils;
import app.util.UiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

public class ProductTileBinding2 extends ProductTileBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps the id of the price_ll view to slot 16, so that mapBindings puts that view at index 16
     * of the bindings array for the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_ll, 16);
    }
    // views
    public final MaterialCardView card;
    // listeners
    public final View.OnClickListener onImageClick;
    public final View.OnClickListener onTitleClick;
    public final View.OnClickListener onWishlistClick;
    public final View.OnClickListener onAddClick;
    // dirty flags: 0x1 product, 0x2 position, 0x4 handler, 0x8 wishlist state, 0x10 full rebind
    public long pendingFlags = -1L;

    public ProductTileBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size. It covers indices 0 to 16, all of which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProductTileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root matches the single observation slot, 0, that setProduct registers the
        // product in.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[3],
                (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14],
                (LinearLayoutCompat) bindings[16],
                (AppCompatTextView) bindings[2],
                (TextView) bindings[10],
                (ZoomImageView) bindings[1],
                (AppCompatTextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[13],
                (TextView) bindings[6],
                (LottieAnimationView) bindings[11]
        );
        this.nameText.setTag(null);
        this.cardLayout.setTag(null);
        this.card = (MaterialCardView) bindings[4];
        this.card.setTag(null);
        this.priceText.setTag(null);
        this.specialPriceText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.productImage.setTag(null);
        this.badgeText.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        this.finalPriceText.setTag(null);
        this.shortText.setTag(null);
        this.wishlistIcon.setTag(null);
        this.loadingAnimation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 (cardLayout) and 2 (product image) open the product, 3 (card) asks for AR,
        // and 4 (loading animation) toggles the wishlist. The views are attached in
        // executeBindings.
        this.onImageClick = new BindingClickListener(this, 2);
        this.onTitleClick = new BindingClickListener(this, 3);
        this.onWishlistClick = new BindingClickListener(this, 4);
        this.onAddClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 on its own makes executeBindings run every group, because both the 0x11 and the
            // 0x19 masks include it.
            pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(ProductTileData Product) {
        // Ties observation slot 0 to this product, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // The position is kept in the quantity field and read only by the wishlist click. Bit 0x2
        // is in no mask that executeBindings tests, so no view is redrawn for it.
        this.quantity = Position;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setHandler(ProductTileHandler Handler) {
        // The handler is kept in the wishlistState field. Like the position, it is read only at
        // click time, and bit 0x4 triggers no view update.
        this.wishlistState = Handler;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductTileData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(ProductTileData Product, int fieldId) {
        // Field id 0 stands for a change to all properties, so the whole product group is marked.
        // Returning true makes the library schedule a rebind, while returning false for any
        // unlisted id leaves the tile as it is.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // only the wishlist state needs to be rebound
            synchronized(this) {
                // For example, a change reported as field 41 leaves dirty at 0x8. Since 0x8 & 0x11
                // is 0, prices and texts are skipped, but 0x8 & 0x19 is nonzero, so only the
                // wishlist state is reapplied.
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ProductTileData variableProduct = this.product;
                ProductTileHandler variableHandler = this.wishlistState;
                // has handler != null
                boolean handlerVariableNotNull = (variableHandler != null);
                // has variableProduct != null
                boolean productVariableNotNull = (variableProduct != null);
                // Both null checks are evaluated, and a tap with no handler or no product does
                // nothing. Cases 1 and 2 pass the same four product values.
                if (handlerVariableNotNull & productVariableNotNull) {

                    variableHandler.onProductClick(variableProduct.getId(), variableProduct.getName(), variableProduct.getThumbNail(), variableProduct.getDominantColor());

                }
                break;
            }
            case 2: {
                ProductTileData variableProduct = this.product;
                ProductTileHandler variableHandler = this.wishlistState;
                // has handler != null
                boolean handlerVariableNotNull = (variableHandler != null);
                // has variableProduct != null
                boolean productVariableNotNull = (variableProduct != null);
                if (handlerVariableNotNull & productVariableNotNull) {

                    variableHandler.onProductClick(variableProduct.getId(), variableProduct.getName(), variableProduct.getThumbNail(), variableProduct.getDominantColor());

                }
                break;
            }
            case 3: {
                ProductTileData variableProduct = this.product;
                ProductTileHandler variableHandler = this.wishlistState;
                // is variableHandler != null
                boolean variableHandlerJavaLangObjectNull = false;
                // is variableProduct != null
                boolean variableProductJavaLangObjectNull = false;

                variableHandlerJavaLangObjectNull = (variableHandler) != (null);
                // The checks are nested here, with the same outcome: both the handler and the
                // product must be non-null before the AR call receives the product's position.
                if (variableHandlerJavaLangObjectNull) {

                    variableProductJavaLangObjectNull = (variableProduct) != (null);
                    if (variableProductJavaLangObjectNull) {

                        variableHandler.onClickViewInAr(variableProduct.getProductPosition());
                    }
                }
                break;
            }
            case 4: {
                ProductTileData variableProduct = this.product;
                Integer variablePosition = this.quantity;
                ProductTileHandler variableHandler = this.wishlistState;
                // has handler != null
                boolean handlerVariableNotNull = (variableHandler != null);
                // has variableProduct != null
                boolean productVariableNotNull = (variableProduct != null);
                if (handlerVariableNotNull & productVariableNotNull) {

                    // variablePosition is null if setPosition was never called, and it is passed
                    // on unchanged.
                    variableHandler.onWishListClick(view, variablePosition, variableProduct.getId(), variableProduct.isInWishList(), variableProduct.getWishListItemId());

                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        ProductTileData product = this.product;

        // Only a full rebind computes the width. Otherwise 0 is stored, but setWidth runs only
        // under 0x10, so that 0 is never applied.
        int imageWidth;
        if ((dirtyFlags & 0x10L) != 0) {
            int screenWidth = UiUtils.SCREEN_WIDTH;
            dirtyFlags |= 0x100000000L;
            // imageWidth becomes half of UiUtils.SCREEN_WIDTH here, and 40 is subtracted below.
            // For example, 1080 gives 540, then 500.
            imageWidth = screenWidth / 2;
            if ((dirtyFlags & 0x10L) != 0) {
                if (LocaleUtils.isWishListVisible(getRoot().getContext())) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            imageWidth -= 40;
        } else {
            imageWidth = 0;
        }

        String productAvailability = null;
        String productGroupedPrice = null;
        String productFormattedFinalPrice = null;
        String productThumbNail = null;
        String productFormattedPrice = null;
        String productFormattedMaxPrice = null;
        String productFormattedMinPrice = null;
        String productDiscountPercentage = null;
        String productDominantColor = null;
        String productRating = null;
        String productName = null;
        String stringXOff = null;
        boolean productHasMaxPrice = false;
        boolean productHasPrice = false;
        boolean productIsAvailable = false;
        boolean productIsNew = false;
        boolean productArEnabled = false;
        boolean productHasMinPrice = false;
        boolean productHasGroupedPrice = false;
        boolean productHasSpecialPrice = false;
        boolean productHasMinMaxRange = false;
        boolean productInWishList = false;
        boolean productRatingEquals0 = false;
        int availabilityVisibility = 0;
        int arEnabledVisibility = 0;
        int isNewVisibility = 0;
        int noRatingVisibility = 0;
        int discountVisibility = 0;
        int groupedPriceVisibility = 0;
        int priceRangeVisibility = 0;
        int minPriceVisibility = 0;
        int finalPriceVisibility = 0;
        int ratingVisibility = 0;
        int specialPriceVisibility = 0;

        // 0x19 means product, wishlist or full rebind. The inner 0x11 test excludes a
        // wishlist-only change, so product fields are re-read only when the product or everything
        // is dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null product every boolean stays false and every string stays null. As a
                // result, the availability view shows (isAvailable false gives VISIBLE), price
                // views hide, and the rating view shows because a null rating does not count as
                // "0".
                if (product != null) {
                    productHasMaxPrice = product.hasMaxPrice();
                    productGroupedPrice = product.getGroupedPrice();
                    productHasPrice = product.hasPrice();
                    productIsAvailable = product.isAvailable();
                    productFormattedFinalPrice = product.getFormattedFinalPrice();
                    productThumbNail = product.getThumbNail();
                    productFormattedPrice = product.getFormattedPrice();
                    productFormattedMaxPrice = product.getFormattedMaxPrice();
                    productIsNew = product.isNew();
                    // Whether AR is enabled depends on the root view's context as well as on the
                    // product data.
                    productArEnabled = product.isArEnabled(getRoot().getContext());
                    productRating = product.getRating();
                    productHasMinPrice = product.hasMinPrice();
                    productHasGroupedPrice = product.hasGroupedPrice();
                    productDiscountPercentage = product.getDiscountPercentage();
                    productHasSpecialPrice = product.hasSpecialPrice();
                    productDominantColor = product.getDominantColor();
                    productAvailability = product.getAvailability();
                    productFormattedMinPrice = product.getFormattedMinPrice();
                    productName = product.getName();
                }
                // Bit 0x40, set when a max price exists, is the bit that later allows
                // hasMinMaxRange to be read.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productHasMaxPrice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productHasPrice) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productIsAvailable) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productIsNew) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productArEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productHasMinPrice) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productHasGroupedPrice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productHasSpecialPrice) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read product.hasPrice() ? VISIBLE : GONE
                finalPriceVisibility = ((productHasPrice) ? (View.VISIBLE) : (View.GONE));
                // read product.isAvailable() ? GONE : VISIBLE
                availabilityVisibility = ((productIsAvailable) ? (View.GONE) : (View.VISIBLE));
                // read product.isNew() ? VISIBLE : GONE
                isNewVisibility = ((productIsNew) ? (View.VISIBLE) : (View.GONE));
                // read product.isArEnabled() ? VISIBLE : GONE
                arEnabledVisibility = ((productArEnabled) ? (View.VISIBLE) : (View.GONE));
                // read product.hasMinPrice() ? VISIBLE : GONE
                minPriceVisibility = ((productHasMinPrice) ? (View.VISIBLE) : (View.GONE));
                // read product.hasGroupedPrice() ? VISIBLE : GONE
                groupedPriceVisibility = ((productHasGroupedPrice) ? (View.VISIBLE) : (View.GONE));
                // The discount label is formatted from the x_off string resource using the
                // discount percentage. ratingText serves only as the source of the resources.
                stringXOff = ratingText.getResources().getString(R.string.x_off, productDiscountPercentage);
                // read product.hasSpecialPrice() ? VISIBLE : GONE
                specialPriceVisibility = ((productHasSpecialPrice) ? (View.VISIBLE) : (View.GONE));
                // read product.rating.equals("0")
                productRatingEquals0 = (productRating != null) ? productRating.equals("0") : false;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productRatingEquals0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read product.rating.equals("0") ? VISIBLE : GONE
                noRatingVisibility = ((productRatingEquals0) ? (View.VISIBLE) : (View.GONE));
                // read product.rating.equals("0") ? GONE : VISIBLE
                ratingVisibility = ((productRatingEquals0) ? (View.GONE) : (View.VISIBLE));
            }
            // isInWishList is read whenever a product exists, including on a wishlist-only pass
            // that skipped the block above.
            if (product != null) {
                productInWishList = product.isInWishList();
            }
        }
        // the range is only read when the product has a max price
        if ((dirtyFlags & 0x40L) != 0 && product != null) {
            productHasMinMaxRange = product.hasMinMaxRange();
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // A special price counts for the discount only when the product is available. For
            // example, an unavailable product with a special price gets discountVisibility GONE,
            // while specialPriceVisibility, computed earlier from the unadjusted flag, stays
            // VISIBLE.
            if (!productIsAvailable) {
                productHasSpecialPrice = false;
            }
            if (productHasSpecialPrice) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            discountVisibility = ((productHasSpecialPrice) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The range shows only when both hasMaxPrice and hasMinMaxRange are true. Without a
            // max price the range flag was never read, and it is forced false here.
            if (!productHasMaxPrice) {
                productHasMinMaxRange = false;
            }
            if (productHasMinMaxRange) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            priceRangeVisibility = ((productHasMinMaxRange) ? (View.VISIBLE) : (View.GONE));
        }

        // Texts and visibilities are rewritten on every product or full pass, so values left by an
        // earlier product are replaced, including views switched back to VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, productAvailability);
                this.nameText.setVisibility(availabilityVisibility);
                // The card carries the AR click listener, so hiding it when AR is off also removes
                // that tap target.
                this.card.setVisibility(arEnabledVisibility);
                this.priceText.setVisibility(isNewVisibility);
                this.specialPriceText.setVisibility(noRatingVisibility);
                TextViewBindingAdapter.setText(this.ratingText, stringXOff);
                this.ratingText.setVisibility(discountVisibility);
                TextViewBindingAdapter.setText(this.reviewText, productGroupedPrice);
                this.reviewText.setVisibility(groupedPriceVisibility);
                BindingAdapters.loadImage(this.productImage, productThumbNail, productDominantColor);
                TextViewBindingAdapter.setText(this.badgeText, productName);
                TextViewBindingAdapter.setText(this.discountText, productFormattedMaxPrice);
                this.discountText.setVisibility(priceRangeVisibility);
                this.stockText.setVisibility(priceRangeVisibility);
                TextViewBindingAdapter.setText(this.brandText, productFormattedMinPrice);
                this.brandText.setVisibility(minPriceVisibility);
                TextViewBindingAdapter.setText(this.finalPriceText, productFormattedFinalPrice);
                this.finalPriceText.setVisibility(finalPriceVisibility);
                TextViewBindingAdapter.setText(this.shortText, productRating);
                this.shortText.setVisibility(ratingVisibility);
                BindingAdapters.setRating(this.shortText, productRating);
                TextViewBindingAdapter.setText(this.wishlistIcon, productFormattedPrice);
                this.wishlistIcon.setVisibility(specialPriceVisibility);
        }
        // This runs only on a full rebind. Listeners read the variables at click time, and the
        // wishlist icon's visibility depends on the context check, not on the product.
        if ((dirtyFlags & 0x10L) != 0) {
                this.cardLayout.setOnClickListener(this.onAddClick);
                this.card.setOnClickListener(this.onTitleClick);
                this.productImage.setOnClickListener(this.onImageClick);
                BindingAdapters.setWidth(this.productImage, imageWidth);
                this.loadingAnimation.setOnClickListener(this.onWishlistClick);
                this.loadingAnimation.setVisibility(LocaleUtils.isWishListVisible(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                BindingAdapters.setProgress(this.loadingAnimation, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // In a full pass the progress reset above runs first, and then the current
                // wishlist state is applied. A wishlist-only change (0x8) skips the reset and
                // applies just the state.
                BindingAdapters.setWishListState(this.loadingAnimation, productInWishList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 63 and 36 match the ids the setters notify. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (16 == variableId) {
            setProduct((ProductTileData) variable);
        } else if (63 == variableId) {
            setPosition((Integer) variable);
        } else if (36 == variableId) {
            setHandler((ProductTileHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
