/*
 * Implements the product page's data binding by hand. It finds the page's views once, copies
 * product data into them and routes button taps to the page's handler. Three setters store the
 * product, the handler and the progress flag. Each one marks its own dirty bit and requests a
 * rebind, and executeBindings later applies only the marked parts. Taps go through
 * BindingClickListener objects that carry a number, and onClick turns that number into one of the
 * handler's methods. Before any product is set, only the listeners and the loading view are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

import app.checkout.ProductDetailsFragment;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

/**
 * The binding of activity_product_details, the product page: the product's name, prices, availability and description,
 * its image pager, tier prices, options, quantity rows, reviews, additional information and related products, the
 * inline and the sticky add-to-cart buttons and the wish-list, compare, share and camera buttons, whose taps go to the
 * page's handler.
 */
public class ActivityProductDetailsBinding extends ViewDataBinding implements BindingClickListener.ClickHandler2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these 25 ids cover slots 1 to 25, and mapBindings is told 26 slots. The order of the puts
     * does not matter, only the slot numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.image_view_pager, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.availability_text, 5);
        sViewsWithIds.put(R.id.description_text, 6);
        sViewsWithIds.put(R.id.tier_price_rv, 7);
        sViewsWithIds.put(R.id.custom_options_container, 8);
        sViewsWithIds.put(R.id.linear_layout_related_entity, 9);
        sViewsWithIds.put(R.id.action_buttons_layout, 10);
        sViewsWithIds.put(R.id.add_to_cart_button, 11);
        sViewsWithIds.put(R.id.sticky_action_buttons_layout, 13);
        sViewsWithIds.put(R.id.sticky_add_to_cart_button, 14);
        sViewsWithIds.put(R.id.progress_button, 15);
        sViewsWithIds.put(R.id.compare_button, 16);
        sViewsWithIds.put(R.id.share_button, 17);
        sViewsWithIds.put(R.id.camera_button, 18);
        sViewsWithIds.put(R.id.reviews_rv, 19);
        sViewsWithIds.put(R.id.write_review_button, 24);
        sViewsWithIds.put(R.id.all_reviews_button, 25);
        sViewsWithIds.put(R.id.additional_info_rv, 20);
        sViewsWithIds.put(R.id.related_products_rv, 21);
        sViewsWithIds.put(R.id.loading_view, 22);
        sViewsWithIds.put(R.id.rating_text, 23);
        sViewsWithIds.put(R.id.old_price_text, 12);
    }

    public final FrameLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ViewPager imageViewPager;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView availabilityText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView ratingText;
    public final RecyclerView tierPriceRv;
    public final LinearLayoutCompat customOptionsContainer;
    public final LinearLayoutCompat linearLayoutRelatedEntity;
    public final LinearLayoutCompat actionButtonsLayout;
    public final AppCompatButton addToCartButton;
    public final LinearLayoutCompat stickyActionButtonsLayout;
    public final AppCompatButton stickyAddToCartButton;
    public final LottieAnimationView progressButton;
    public final AppCompatImageView compareButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView cameraButton;
    public final RecyclerView reviewsRv;
    public final AppCompatButton writeReviewButton;
    public final AppCompatButton allReviewsButton;
    public final RecyclerView additionalInfoRv;
    public final RecyclerView relatedProductsRv;
    public final ProgressBar loadingView;
    public ProductDetailsPageModel data;
    public ProductDetailsFragment handler;
    public Boolean showProgress;
    /**
     * Each listener carries the number that onClick switches on: 1 add to cart (used by both
     * add-to-cart buttons), 3 wish list, 4 compare, 5 share, 6 camera, 7 write review, 8 all
     * reviews.
     */
    private final View.OnClickListener addToCartListener = new BindingClickListener(this, 1);
    private final View.OnClickListener wishListListener = new BindingClickListener(this, 3);
    private final View.OnClickListener compareListener = new BindingClickListener(this, 4);
    private final View.OnClickListener shareListener = new BindingClickListener(this, 5);
    private final View.OnClickListener cameraListener = new BindingClickListener(this, 6);
    private final View.OnClickListener writeReviewListener = new BindingClickListener(this, 7);
    private final View.OnClickListener allReviewsListener = new BindingClickListener(this, 8);
    /**
     * One bit per variable: 0x1 product data, 0x2 handler, 0x4 progress flag. It is read and
     * written only under this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 26 slots by the numbers above. The
        // private constructor then takes each view from its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivityProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        // The root's plain tag is cleared. The binding itself is stored under R.id.dataBinding
        // below, where the data binding library looks it up for this view.
        rootLayout.setTag(null);
        scrollView = (NestedScrollView) bindings[1];
        imageViewPager = (ViewPager) bindings[2];
        nameText = (AppCompatTextView) bindings[3];
        priceText = (AppCompatTextView) bindings[4];
        availabilityText = (AppCompatTextView) bindings[5];
        descriptionText = (AppCompatTextView) bindings[6];
        tierPriceRv = (RecyclerView) bindings[7];
        customOptionsContainer = (LinearLayoutCompat) bindings[8];
        linearLayoutRelatedEntity = (LinearLayoutCompat) bindings[9];
        actionButtonsLayout = (LinearLayoutCompat) bindings[10];
        addToCartButton = (AppCompatButton) bindings[11];
        stickyActionButtonsLayout = (LinearLayoutCompat) bindings[13];
        stickyAddToCartButton = (AppCompatButton) bindings[14];
        progressButton = (LottieAnimationView) bindings[15];
        compareButton = (AppCompatImageView) bindings[16];
        shareButton = (AppCompatImageView) bindings[17];
        cameraButton = (AppCompatImageView) bindings[18];
        reviewsRv = (RecyclerView) bindings[19];
        writeReviewButton = (AppCompatButton) bindings[24];
        allReviewsButton = (AppCompatButton) bindings[25];
        additionalInfoRv = (RecyclerView) bindings[20];
        relatedProductsRv = (RecyclerView) bindings[21];
        loadingView = (ProgressBar) bindings[22];
        ratingText = (AppCompatTextView) bindings[23];
        oldPriceText = (AppCompatTextView) bindings[12];
        root.setTag(R.id.dataBinding, this);
        // Marks all three variables dirty, so the first pass sets the listeners and hides the
        // loading view before any setter is called.
        invalidateAll();
    }

    /**
     * Marks only the data bit, so the next pass rewrites the texts and button states without
     * setting the listeners again.
     */
    public void setData(ProductDetailsPageModel data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setHandler(ProductDetailsFragment handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 36 is the handler's variable id; setVariable uses the same number.
        notifyPropertyChanged(36);
        requestRebind();
    }

    public void setShowProgress(Boolean showProgress) {
        this.showProgress = showProgress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 91 is the progress flag's variable id, matched again in setVariable.
        notifyPropertyChanged(91);
        requestRebind();
    }

    /**
     * Lets generic code set a variable by id: 36 sets the handler and 91 sets the progress flag.
     * Any other id returns false, telling the caller this binding does not take that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 36) {
            setHandler((ProductDetailsFragment) variable);
        } else if (variableId == 91) {
            setShowProgress((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observed, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of adding to it: 0x1 | 0x2 | 0x4 marks all three
            // variables.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A setter called during this pass
        // therefore marks its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailsPageModel data = this.data;
        // Skipped while no product is set, so a rebind with null data leaves the previous texts in
        // place.
        if ((dirtyFlags & 0x1L) != 0 && data != null) {
            TextViewBindingAdapter.setText(nameText, data.getName());
            TextViewBindingAdapter.setText(priceText, data.getFormattedFinalPrice());
            // The old price shows only when its formatted text differs from the final price. With
            // 20.00 before and 15.00 final it shows 20.00; with 15.00 and 15.00 it is blanked.
            TextViewBindingAdapter.setText(oldPriceText, data.getFormattedPrice().equals(data.getFormattedFinalPrice()) ? "" : data.getFormattedPrice());
            TextViewBindingAdapter.setText(availabilityText, data.getAvailability());
            BindingAdapters.setHtmlText(descriptionText, data.getDescription());
            TextViewBindingAdapter.setText(ratingText, data.getRating());
            // The rating text is set first, then BindingAdapters.setRating applies its own
            // handling to the same view.
            BindingAdapters.setRating(ratingText, data.getRating());
            // The wish-list state goes to the animated button that also receives the wish-list
            // taps.
            BindingAdapters.setWishListState(progressButton, data.getInWishList());
            // Hides the inline buttons for an unavailable product. The sticky buttons are not
            // changed here.
            actionButtonsLayout.setVisibility(data.isAvailable() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are set whenever the handler bit is marked, even if the handler is null.
            // onClick reads the handler at tap time, so a handler set later takes effect without
            // setting the listeners again.
            addToCartButton.setOnClickListener(addToCartListener);
            stickyAddToCartButton.setOnClickListener(addToCartListener);
            progressButton.setOnClickListener(wishListListener);
            compareButton.setOnClickListener(compareListener);
            shareButton.setOnClickListener(shareListener);
            cameraButton.setOnClickListener(cameraListener);
            writeReviewButton.setOnClickListener(writeReviewListener);
            allReviewsButton.setOnClickListener(allReviewsListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // safeUnbox turns a null flag into false, so the loading view stays hidden until the
            // flag is set to true.
            loadingView.setVisibility(ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        ProductDetailsFragment handler = this.handler;
        // Taps that arrive before a handler is set do nothing.
        if (handler == null) return;
        switch (sourceId) {
            case 1: handler.onClickAddToCart(); break;
            case 3: handler.onClickWishList(); break;
            case 4: handler.onClickAddToCompare(); break;
            case 5: handler.onClickShare(); break;
            case 6: handler.onClickViewInYourRoom(); break;
            case 7: handler.onClickWriteReview(); break;
            case 8: handler.onClickAllReviews(); break;
        }
    }
}
