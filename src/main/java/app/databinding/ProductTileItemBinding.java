/*
 * Binds one product tile: copies a ProductTileData's name, thumbnail and price strings into the
 * card's views, shows or hides each price, the new label and the wishlist animation, and sends
 * taps to a ProductTileHandler. The product, listener and index setters store their value, set a
 * dirty bit and request a rebind, and onFieldChange turns changes on the observed product into
 * bits too. executeBindings snapshots the bits and runs only the blocks their masks hit. Bits 0
 * and 4 refresh the product views, bit 3 refreshes only the wishlist state, and bit 4 also wires
 * the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.checkout.ProductTileHandler;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.LocaleUtils;

public class ProductTileItemBinding extends ProductGridBinding implements BindingClickListener.ClickHandler2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The price container has an id but no binding expression, so mapBindings places it in
        // slot 12, which goes to the superclass as its LinearLayoutCompat.
        sViewsWithIds.put(R.id.price_ll, 12);
    }

    public final View.OnClickListener mWishlistClickListener;
    public final View.OnClickListener mNavigateClickListener;
    public final View.OnClickListener mCartClickListener;
    public long mDirtyFlags;

    public ProductTileItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 13 slots and no included layouts; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProductTileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used only by the product at registration id 0.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (LinearLayoutCompat) bindings[12]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[8]
                , (ZoomImageView) bindings[2]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LottieAnimationView) bindings[9]);
        // All bits are set here until invalidateAll below replaces them with bit 4.
        this.mDirtyFlags = -1L;
        this.productLayout.setTag((String) null);
        this.newLabel.setTag((String) null);
        this.productCard.setTag((String) null);
        this.groupedPriceText.setTag((String) null);
        this.productImage.setTag((String) null);
        this.nameText.setTag((String) null);
        this.maxPriceText.setTag((String) null);
        this.maxPriceSeparator.setTag((String) null);
        this.minPriceText.setTag((String) null);
        this.finalPriceText.setTag((String) null);
        this.regularPriceText.setTag((String) null);
        this.wishListAnimation.setTag((String) null);
        // Stores the binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // These ids select the case in onClick: 1 for the product layout, 2 for the product image
        // and 3 for the wishlist animation, as wired in executeBindings.
        this.mWishlistClickListener = new BindingClickListener(this, 2);
        this.mNavigateClickListener = new BindingClickListener(this, 3);
        this.mCartClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setProduct(ProductTileData product) {
        // Observing the new product lets its change notifications reach onFieldChange with id 0.
        // Bit 0 then refreshes every product-derived view. The 16 passed below is the variable id
        // that setVariable routes to this setter.
        updateRegistration(0, product);
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setListener(ProductTileHandler handler) {
        // Bit 2 is in no mask in executeBindings, so changing the listener updates no view;
        // onClick reads mListener when a tap arrives.
        this.mListener = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setIndex(Integer position) {
        // Like the listener, the position (bit 1) drives no view; onClick passes it to
        // onWishListClick.
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void onClick(int clickentId, View clickDispatchView) {
        // Reads the handler and product at tap time and does nothing while either is null. Ids 1
        // and 2 (product layout and image) both call onProductClick with the id, name, thumbnail
        // and dominant color. Id 3 (wishlist animation) calls onWishListClick with the tapped
        // view, the stored position, the product id, and its wishlist flag and item id.
        switch (clickentId) {
            case 1: {
                ProductTileHandler doAddToCartHandler = this.mListener;
                ProductTileData doAddToCartProduct = this.mProduct;
                if ((doAddToCartHandler != null) && (doAddToCartProduct != null)) {
                    doAddToCartHandler.onProductClick(
                            doAddToCartProduct.getId(),
                            doAddToCartProduct.getName(),
                            doAddToCartProduct.getThumbNail(),
                            doAddToCartProduct.getDominantColor()
                    );
                }
                break;
            }
            case 2: {
                ProductTileHandler doWishlistHandler = this.mListener;
                ProductTileData doWishlistProduct = this.mProduct;
                if ((doWishlistHandler != null) && (doWishlistProduct != null)) {
                    doWishlistHandler.onProductClick(
                            doWishlistProduct.getId(),
                            doWishlistProduct.getName(),
                            doWishlistProduct.getThumbNail(),
                            doWishlistProduct.getDominantColor()
                    );
                }
                break;
            }
            case 3: {
                ProductTileHandler navigateHandler = this.mListener;
                Integer navigatePos = this.mPosition;
                ProductTileData navigateProduct = this.mProduct;
                if ((navigateHandler != null) && (navigateProduct != null)) {
                    navigateHandler.onWishListClick(
                            clickDispatchView,
                            navigatePos,
                            navigateProduct.getId(),
                            navigateProduct.isInWishList(),
                            navigateProduct.getWishListItemId()
                    );
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean productIsNew;
        boolean productHasMaxPrice;
        String productName;
        String productThumb;

        String productGroupedPrice;
        String productFormattedMaxPrice;
        String productFormattedMinPrice;
        String productFormattedPrice;
        String productImgPlaceholderColor;

        String productFinalPrice;
        boolean productHasPrice;
        boolean productHasMinPrice;
        boolean productHasGroupedPrice;
        boolean productHasSpecialPrice;

        int productMaxPriceVisibility;
        int productPriceContainerVisibility;
        int productIsNewVisibility;
        int productMinPriceVisibility;
        int productGroupedPriceVisibility;
        int productSpecialPriceVisibility;

        //wishlist
        boolean productIsInWishList;

        // Snapshots and clears the flags under the lock, so changes reported during this pass stay
        // for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductTileData productTileData = this.mProduct;

        // 25 covers bits 0, 3 and 4: a new or changed product, a field-41 change, or a full
        // invalidation. Only bits 0 and 4 (mask 17) read the product getters. Example:
        // onFieldChange(0, p, 41) sets bit 3; 8 & 25 is nonzero but 8 & 17 is zero, so only the
        // wishlist animation state is reapplied.
        if ((dirtyFlags & 25L) != 0L) {
            if ((dirtyFlags & 17L) != 0L) {
                // A null product yields null texts and false flags, so the texts and image are
                // cleared and every price view and the new label are hidden rather than keeping
                // old values.
                if (productTileData != null) {
                    productHasMaxPrice = productTileData.hasMaxPrice();
                    productGroupedPrice = productTileData.getGroupedPrice();
                    productHasPrice = productTileData.hasPrice();
                    productFinalPrice = productTileData.getFormattedFinalPrice();
                    productThumb = productTileData.getThumbNail();
                    productFormattedPrice = productTileData.getFormattedPrice();
                    productFormattedMaxPrice = productTileData.getFormattedMaxPrice();
                    productIsNew = productTileData.isNew();
                    productHasMinPrice = productTileData.hasMinPrice();
                    productHasGroupedPrice = productTileData.hasGroupedPrice();
                    productHasSpecialPrice = productTileData.hasSpecialPrice();
                    productImgPlaceholderColor = productTileData.getDominantColor();
                    productFormattedMinPrice = productTileData.getFormattedMinPrice();
                    productName = productTileData.getName();
                } else {
                    productHasMaxPrice = false;
                    productGroupedPrice = null;
                    productHasPrice = false;
                    productFinalPrice = null;
                    productThumb = null;
                    productIsNew = false;
                    productFormattedPrice = null;
                    productFormattedMaxPrice = null;
                    productName = null;
                    productHasMinPrice = false;
                    productHasGroupedPrice = false;
                    productHasSpecialPrice = false;
                    productImgPlaceholderColor = null;
                    productFormattedMinPrice = null;
                }
                if ((17 & dirtyFlags) != 0L) {
                    dirtyFlags |= productHasMaxPrice ? 64L : 32L;
                }

                if ((17 & dirtyFlags) != 0L) {
                    dirtyFlags |= productHasPrice ? 1024L : 512L;
                }

                if ((17 & dirtyFlags) != 0L) {
                    dirtyFlags |= productIsNew ? 262144L : 131072L;
                }

                if ((17 & dirtyFlags) != 0L) {
                    dirtyFlags |= productHasMinPrice ? 4096L : 2048L;
                }

                if ((17 & dirtyFlags) != 0L) {
                    dirtyFlags |= productHasGroupedPrice ? 256L : 128L;
                }

                if ((17 & dirtyFlags) != 0L) {
                    dirtyFlags |= productHasSpecialPrice ? 16384L : 8192L;
                }

                // Each flag maps to VISIBLE or GONE. Example: hasSpecialPrice true and hasMaxPrice
                // false shows the regular price text but hides both the max price and its
                // separator.
                productMaxPriceVisibility = productHasMaxPrice ? View.VISIBLE : View.GONE;
                productPriceContainerVisibility = productHasPrice ? View.VISIBLE : View.GONE;
                productIsNewVisibility = productIsNew ? View.VISIBLE : View.GONE;
                productMinPriceVisibility = productHasMinPrice ? View.VISIBLE : View.GONE;
                productGroupedPriceVisibility = productHasGroupedPrice ? View.VISIBLE : View.GONE;
                productSpecialPriceVisibility = productHasSpecialPrice ? View.VISIBLE : View.GONE;
            } else {
                productImgPlaceholderColor = null;
                productGroupedPrice = null;
                productFormattedPrice = null;
                productFormattedMaxPrice = null;
                productFormattedMinPrice = null;
                productName = null;
                productMaxPriceVisibility = 0;
                productThumb = null;
                productPriceContainerVisibility = 0;
                productFinalPrice = null;
                productIsNewVisibility = 0;
                productMinPriceVisibility = 0;
                productGroupedPriceVisibility = 0;
                productSpecialPriceVisibility = 0;
            }

            productIsInWishList = false;
            if (productTileData != null) {
                productIsInWishList = productTileData.isInWishList();
            }
        } else {
            // No bit in 25 is set, so every view block below is skipped and these defaults are not
            // applied.
            productImgPlaceholderColor = null;
            productGroupedPrice = null;
            productThumb = null;
            productFinalPrice = null;
            productName = null;
            productFormattedPrice = null;
            productGroupedPriceVisibility = 0;
            productFormattedMinPrice = null;
            productIsNewVisibility = 0;
            productFormattedMaxPrice = null;
            productMinPriceVisibility = 0;
            productSpecialPriceVisibility = 0;
            productPriceContainerVisibility = 0;
            productMaxPriceVisibility = 0;
            productIsInWishList = false;
        }

        if ((dirtyFlags & 16L) != 0L) {
            if ((dirtyFlags & 16L) != 0L) {
                dirtyFlags |= 1048576L;
            }

            if ((dirtyFlags & 16L) != 0L) {
                dirtyFlags |= LocaleUtils.isLoggedIn(getRoot().getContext()) ? 65536L : 32768L;
            }
        }

        // Bit 4 comes only from invalidateAll. So the click listeners are attached, and the login
        // check that shows (0) or hides (8) the wishlist animation runs, only on a full
        // invalidation, not when the product changes.
        if ((16L & dirtyFlags) != 0L) {
            this.productLayout.setOnClickListener(this.mCartClickListener);
            this.productImage.setOnClickListener(this.mWishlistClickListener);
            this.wishListAnimation.setOnClickListener(this.mNavigateClickListener);
            this.wishListAnimation.setVisibility(LocaleUtils.isLoggedIn(getRoot().getContext()) ? 0 : 8);
        }

        // The final price follows hasPrice, the regular price hasSpecialPrice, the min price
        // hasMinPrice and the grouped price hasGroupedPrice. The max price and its separator share
        // hasMaxPrice.
        if ((17 & dirtyFlags) != 0L) {
            this.newLabel.setVisibility(productIsNewVisibility);
            TextViewBindingAdapter.setText(this.groupedPriceText, productGroupedPrice);
            this.groupedPriceText.setVisibility(productGroupedPriceVisibility);
            BindingAdapters.loadImage(this.productImage, productThumb, productImgPlaceholderColor);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.maxPriceText, productFormattedMaxPrice);
            this.maxPriceText.setVisibility(productMaxPriceVisibility);
            this.maxPriceSeparator.setVisibility(productMaxPriceVisibility);
            TextViewBindingAdapter.setText(this.minPriceText, productFormattedMinPrice);
            this.minPriceText.setVisibility(productMinPriceVisibility);
            TextViewBindingAdapter.setText(this.finalPriceText, productFinalPrice);
            this.finalPriceText.setVisibility(productPriceContainerVisibility);
            TextViewBindingAdapter.setText(this.regularPriceText, productFormattedPrice);
            this.regularPriceText.setVisibility(productSpecialPriceVisibility);
        }

        // Runs for product changes, field-41 changes and invalidation, so the animation tracks
        // isInWishList; with a null product it gets false.
        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.setWishListState(this.wishListAnimation, productIsInWishList);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; it holds no child bindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning bit 4 (value 16) rather than OR-ing is enough, because 16 is in masks 25, 17
        // and 16, so every view block runs on the next pass.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p_id, Object p_object, int p_field) {
        // Only registration id 0, the product, is observed. Field 0 sets bit 0 and refreshes all
        // product views, and field 41 sets bit 3 and refreshes only the wishlist state. Any other
        // field returns false and leaves the flags unchanged.
        boolean result = false;
        if (p_id == 0) {
            ProductTileData product = (ProductTileData) p_object;
            if (p_field == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                result = true;
            } else if (p_field == 41) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable ids 16, 36 and 63 to the matching setter, casting the value. Any other
        // id returns false, meaning the variable is not handled here.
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
