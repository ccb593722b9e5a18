/*
 * Concrete binding for a product tile layout that adds two rows on top of
 * ProductTileDetailBinding, each row including two product grid items. The constructor maps 29
 * view slots, hands most of them to the superclass, keeps the rest and ends with invalidateAll, so
 * the first executeBindings does a full pass. Dirty state is a bit set in mDirtyFlags:
 * onFieldChange sets bits 0 to 6 for the local fields and invalidateAll sets bit 10 (0x400).
 * executeBindings takes a copy of the set, clears it, writes only to views whose mask overlaps the
 * copy, and then runs the four nested item bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.indiahandmade.R;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.ui.click.BindingClickListener;
import app.util.LocaleUtils;
import app.util.BindingAdapters;
import app.util.UiUtils;

public class ProductCarouselBinding
  extends ProductTileDetailBinding  implements BindingClickListener.ClickHandler2
{

  /**
   * Slot table for mapBindings with 29 entries, matching the count passed in the constructor;
   * setIncludes records which slots hold included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
  public static final SparseIntArray sViewsWithIds;

  // Each row layout includes two product grid items.
  static
  {
    // Slot 4 (firstRowLayout) includes two item_product_grid_view layouts in slots 23 and 24, and
    // slot 21 (secondRowLayout) includes two more in slots 25 and 26; these four become the nested
    // ProductTileContent bindings.
    sIncludes.setIncludes(4, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{23, 24},
      new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
    sIncludes.setIncludes(21, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{25, 26},
      new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
    // These views are found by id rather than by tag: the heading goes to slot 27 and the price
    // layout to slot 28, and the superclass receives both.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carousel_heading, 27);
    sViewsWithIds.put(R.id.price_ll, 28);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x400 before
   * any binding runs; every read and write happens inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public final View secondRowSpacer;
  public final LinearLayout secondRowLayout;
  public final ProductTileContent firstItemBinding;
  public final ProductTileContent secondItemBinding;
  public final View secondItemDivider;
  public final MaterialButton addToCartButton;
  public final LinearLayout firstRowLayout;
  public final View trailingItemDivider;
  public final View detailsDivider;
  public final RelativeLayout detailsLayout;
  public final View.OnClickListener detailsClickListener;
  public final View.OnClickListener imageClickListener;
  public final View.OnClickListener addToCartListener;
  public final View.OnClickListener wishlistClickListener;

  public ProductCarouselBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings has to run before the superclass constructor, so its array is built here and
    // passed to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the superclass is built.
  private ProductCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The superclass receives the slots it declares, including the price layout (28) and the first
    // row's included items (23, 24); the local field count of 7 covers the ids 0 to 6 that
    // onFieldChange handles.
    super(bindingComponent, root, 7, (AppCompatTextView) bindings[10], (ImageView) bindings[1], (LinearLayout) bindings[27], (TextView) bindings[2],
      (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[19], (LinearLayoutCompat) bindings[28],
      (AppCompatTextView) bindings[9], (ProductTileContent) bindings[23], (ProductTileContent) bindings[24], (TextView) bindings[16], (ZoomImageView) bindings[8],
      (AppCompatTextView) bindings[18], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[11],
      (TextView) bindings[12], (LottieAnimationView) bindings[17]);
    // Each mapped view has its tag cleared once it has been found through it.
    titleText.setTag(null);
    bannerImage.setTag(null);
    headingText.setTag(null);
    rootLayout.setTag(null);
    secondRowSpacer = (View) bindings[20];
    secondRowSpacer.setTag(null);
    secondRowLayout = (LinearLayout) bindings[21];
    secondRowLayout.setTag(null);
    firstItemBinding = (ProductTileContent) bindings[25];
    // setContainedBinding registers the included item binding as a child of this one.
    setContainedBinding(firstItemBinding);
    secondItemBinding = (ProductTileContent) bindings[26];
    setContainedBinding(secondItemBinding);
    secondItemDivider = (View) bindings[22];
    secondItemDivider.setTag(null);
    addToCartButton = (MaterialButton) bindings[3];
    addToCartButton.setTag(null);
    firstRowLayout = (LinearLayout) bindings[4];
    firstRowLayout.setTag(null);
    trailingItemDivider = (View) bindings[5];
    trailingItemDivider.setTag(null);
    detailsDivider = (View) bindings[6];
    detailsDivider.setTag(null);
    detailsLayout = (RelativeLayout) bindings[7];
    detailsLayout.setTag(null);
    subtitleText.setTag(null);
    discountText.setTag(null);
    setContainedBinding(leadingItemBinding);
    setContainedBinding(trailingItemBinding);
    nameText.setTag(null);
    productImage.setTag(null);
    priceText.setTag(null);
    specialPriceText.setTag(null);
    specialPriceLabel.setTag(null);
    descriptionText.setTag(null);
    ratingText.setTag(null);
    reviewText.setTag(null);
    wishlistAnimation.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets
    // DataBindingUtil.getBinding(root) return it.
    root.setTag(R.id.dataBinding, this);
    // The click ids (add to cart 1, details 2, image 3, wishlist 4) are the sourceId values that
    // onClick receives.
    detailsClickListener = new BindingClickListener(this, 2);
    imageClickListener = new BindingClickListener(this, 3);
    addToCartListener = new BindingClickListener(this, 1);
    wishlistClickListener = new BindingClickListener(this, 4);
    // Sets bit 0x400 and schedules the first full executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    // Reading and clearing the flags under the lock means that a change reported mid-pass sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 0x400 comes only from invalidateAll; every mask below contains it, so a full
    // invalidation runs every block.
    long allDirty = dirtyFlags & 0x400L;
    int imageSize;
    if (allDirty != 0L)
    {
      int screenWidth = UiUtils.screenWidth;
      if (allDirty != 0L)
      {
        dirtyFlags |= 0x100000000000L;
      }
      // The image side is half the screen width less 50, so a 1080 px wide screen gives 540 - 50 =
      // 490; the 0 in the else branch is never applied, because setSize runs only under 0x400.
      imageSize = screenWidth / 2;
      if ((dirtyFlags & 0x400L) != 0L)
      {
        dirtyFlags |= LocaleUtils.isLoggedIn(getRoot().getContext()) ? 16777216L : 8388608L;
      }
      imageSize -= 50;
    }
    else
    {
      imageSize = 0;
    }
    String discountString;
    int detailsVisibility;
    int descriptionVisibility;
    int subtitleVisibility;
    int secondRowVisibility;
    int reviewVisibility;
    int ratingVisibility;
    int nameVisibility;
    int addToCartVisibility;
    int secondItemVisibility;
    int trailingItemVisibility;
    // 0x679 covers bits 0, 3, 4, 5, 6, 9 and 10; when none of these is set, every visibility stays
    // 0 (View.VISIBLE) and the discount text stays null.
    if ((0x679L & dirtyFlags) != 0L)
    {
      // 0x601 means bit 0 (local field 0), bit 9 or bit 10; with any of them the details area and
      // its texts are hidden (8 is View.GONE).
      long detailsFlags = dirtyFlags & 0x601L;
      if (detailsFlags != 0L)
      {
        // updateRegistration with null drops any observable held for local field 0, so
        // onFieldChange no longer hears about it.
        updateRegistration(0, (Observable) null);
        if (detailsFlags != 0L)
        {
          dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
        }
        if ((dirtyFlags & 0x601L) != 0L)
        {
          dirtyFlags |= 0x2000000L;
        }
        if ((dirtyFlags & 0x601L) != 0L)
        {
          dirtyFlags |= 0x80000L;
        }
        if ((dirtyFlags & 0x601L) != 0L)
        {
          dirtyFlags |= 0x8000L;
        }
        if ((dirtyFlags & 0x601L) != 0L)
        {
          dirtyFlags |= 0x80000000L;
        }
        if ((dirtyFlags & 0x601L) != 0L)
        {
          dirtyFlags |= 0x8000000000L;
        }
        if ((dirtyFlags & 0x601L) != 0L)
        {
          dirtyFlags |= 0x800000000L;
        }
        if ((dirtyFlags & 0x601L) != 0L)
        {
          dirtyFlags |= 0x1000L;
        }
        // The x_off string is formatted with a null argument.
        discountString = discountText.getResources().getString(R.string.x_off, new Object[]{null});
        detailsVisibility = 8;
      }
      else
      {
        discountString = null;
        detailsVisibility = 0;
      }
      // Description, subtitle, name, review and later rating all take the details visibility, so
      // they hide and show together.
      descriptionVisibility = detailsVisibility;
      subtitleVisibility = descriptionVisibility;
      reviewVisibility = nameVisibility = subtitleVisibility;
      // 0x600 leaves out bit 0, so a change to field 0 alone does not touch the add-to-cart
      // button, while invalidateAll hides it.
      long buttonFlags = dirtyFlags & 0x600L;
      if (buttonFlags != 0L)
      {
        if (buttonFlags != 0L)
        {
          dirtyFlags |= 0x8000000L;
        }
        addToCartVisibility = 8;
      }
      else
      {
        addToCartVisibility = 0;
      }
      // Fields 3, 4 and 5 each have their own mask (0x608, 0x610, 0x620); that field's bit or
      // 0x600 drops its registration and hides, in turn, the trailing item, the second item or the
      // second row.
      long trailingFlags = dirtyFlags & 0x608L;
      if (trailingFlags != 0L)
      {
        updateRegistration(3, (Observable) null);
        if (trailingFlags != 0L)
        {
          dirtyFlags |= 0x400000000L;
        }
        trailingItemVisibility = 8;
      }
      else
      {
        trailingItemVisibility = 0;
      }
      long secondItemFlags = dirtyFlags & 0x610L;
      if (secondItemFlags != 0L)
      {
        updateRegistration(4, (Observable) null);
        if (secondItemFlags != 0L)
        {
          dirtyFlags |= 0x400000L;
        }
        secondItemVisibility = 8;
      }
      else
      {
        secondItemVisibility = 0;
      }
      long secondRowFlags = dirtyFlags & 0x620L;
      if (secondRowFlags != 0L)
      {
        updateRegistration(5, (Observable) null);
        if (secondRowFlags != 0L)
        {
          dirtyFlags |= 0x4000000000L;
        }
        secondRowVisibility = 8;
      }
      else
      {
        secondRowVisibility = 0;
      }
      // Field 6 only has its registration dropped here; its bit later reloads the leading item's
      // data.
      if ((dirtyFlags & 0x640L) != 0L)
      {
        updateRegistration(6, (Observable) null);
      }
      ratingVisibility = nameVisibility;
    }
    else
    {
      discountString = null;
      detailsVisibility = 0;
      reviewVisibility = 0;
      ratingVisibility = 0;
      descriptionVisibility = 0;
      subtitleVisibility = 0;
      nameVisibility = 0;
      secondRowVisibility = 0;
      addToCartVisibility = 0;
      trailingItemVisibility = 0;
      secondItemVisibility = 0;
    }
    // Discount and special-price visibility use the same 0x601 mask as the details block, so after
    // invalidateAll both are GONE.
    long discountFlags = dirtyFlags & 0x601L;
    int discountVisibility;
    if (discountFlags != 0L)
    {
      if (discountFlags != 0L)
      {
        dirtyFlags |= 0x20000000L;
      }
      discountVisibility = 8;
    }
    else
    {
      discountVisibility = 0;
    }
    long specialPriceFlags = dirtyFlags & 0x601L;
    int specialPriceVisibility;
    if (specialPriceFlags != 0L)
    {
      if (specialPriceFlags != 0L)
      {
        dirtyFlags |= 0x20000000000L;
      }
      specialPriceVisibility = 8;
    }
    else
    {
      specialPriceVisibility = 0;
    }
    // Worked case: after invalidateAll (flags 0x400) this block clears every text, keeps the title
    // VISIBLE and hides the details, discount, special price and descriptive texts.
    if ((dirtyFlags & 0x601L) != 0L)
    {
      TextViewBindingAdapter.setText(titleText, null);
      titleText.setVisibility(View.VISIBLE);
      detailsDivider.setVisibility(detailsVisibility);
      detailsLayout.setVisibility(detailsVisibility);
      subtitleText.setVisibility(subtitleVisibility);
      TextViewBindingAdapter.setText(discountText, discountString);
      discountText.setVisibility(discountVisibility);
      TextViewBindingAdapter.setText(nameText, null);
      nameText.setVisibility(nameVisibility);
      BindingAdapters.loadZoomImage(productImage, null, null);
      TextViewBindingAdapter.setText(priceText, null);
      TextViewBindingAdapter.setText(specialPriceText, null);
      specialPriceText.setVisibility(specialPriceVisibility);
      specialPriceLabel.setVisibility(specialPriceVisibility);
      TextViewBindingAdapter.setText(descriptionText, null);
      descriptionText.setVisibility(descriptionVisibility);
      TextViewBindingAdapter.setText(ratingText, null);
      ratingText.setVisibility(ratingVisibility);
      TextViewBindingAdapter.setText(reviewText, null);
      reviewText.setVisibility(reviewVisibility);
    }
    // Banner, heading, background and add-to-cart button update only on bit 9 or bit 10.
    if ((dirtyFlags & 0x600L) != 0L)
    {
      BindingAdapters.loadImage(bannerImage, null);
      TextViewBindingAdapter.setText(headingText, null);
      BindingAdapters.setBackground(rootLayout, null);
      addToCartButton.setVisibility(addToCartVisibility);
    }
    // The second-row visibility and the first included item's data share the 0x620 mask, so field
    // 5 drives both.
    if ((dirtyFlags & 0x620L) != 0L)
    {
      secondRowSpacer.setVisibility(secondRowVisibility);
      secondRowLayout.setVisibility(secondRowVisibility);
      firstItemBinding.setData(null);
    }
    // 0x480 adds bit 7, which neither invalidateAll nor onFieldChange sets, so handlers are reset
    // on a full invalidation.
    if ((0x480L & dirtyFlags) != 0L)
    {
      firstItemBinding.setHandler(null);
      secondItemBinding.setHandler(null);
      leadingItemBinding.setHandler(null);
      trailingItemBinding.setHandler(null);
    }
    // Wiring done on full invalidation: the included items get fixed positions 0, 1, 3 and 4, the
    // click listeners and image size are applied, and the wishlist animation is shown only when
    // LocaleUtils.isLoggedIn is true for the root's context, with its state reset to 0.
    if ((0x400L & dirtyFlags) != 0L)
    {
      firstItemBinding.setPosition(3);
      secondItemBinding.setPosition(4);
      addToCartButton.setOnClickListener(addToCartListener);
      detailsLayout.setOnClickListener(detailsClickListener);
      leadingItemBinding.setPosition(0);
      trailingItemBinding.setPosition(1);
      productImage.setOnClickListener(imageClickListener);
      BindingAdapters.setSize(productImage, imageSize);
      wishlistAnimation.setOnClickListener(wishlistClickListener);
      wishlistAnimation.setVisibility(LocaleUtils.isLoggedIn(getRoot().getContext()) ? 0 : 8);
      BindingAdapters.setAnimationState(wishlistAnimation, 0);
    }
    if ((0x610L & dirtyFlags) != 0L)
    {
      // The second item, its divider and its data follow field 4's mask.
      secondItemBinding.getRoot().setVisibility(secondItemVisibility);
      secondItemBinding.setData(null);
      secondItemDivider.setVisibility(secondItemVisibility);
    }
    if ((dirtyFlags & 0x608L) != 0L)
    {
      // The trailing item, its divider and its data follow field 3's mask.
      trailingItemDivider.setVisibility(trailingItemVisibility);
      trailingItemBinding.getRoot().setVisibility(trailingItemVisibility);
      trailingItemBinding.setData(null);
    }
    if ((dirtyFlags & 0x640L) != 0L)
    {
      leadingItemBinding.setData(null);
    }
    // The nested bindings flush their own pending changes in the same pass, after this binding has
    // pushed data, handlers and positions into them.
    executeBindingsOn(leadingItemBinding);
    executeBindingsOn(trailingItemBinding);
    executeBindingsOn(firstItemBinding);
    executeBindingsOn(secondItemBinding);
  }

  @Override
  public boolean hasPendingBindings()
  {
    // This binding's own flags are checked under the lock; the nested bindings are then asked in
    // turn, and the first one with pending work returns true.
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
      {
        return true;
      }
    }
    if (leadingItemBinding.hasPendingBindings())
    {
      return true;
    }
    if (trailingItemBinding.hasPendingBindings())
    {
      return true;
    }
    if (firstItemBinding.hasPendingBindings())
    {
      return true;
    }
    if (secondItemBinding.hasPendingBindings())
    {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Plain assignment discards pending field bits, and nothing is lost, because 0x400 alone
      // runs every block in executeBindings.
      mDirtyFlags = 1024L;
    }
    // The nested item bindings are invalidated as well, and then requestRebind schedules
    // executeBindings.
    leadingItemBinding.invalidateAll();
    trailingItemBinding.invalidateAll();
    firstItemBinding.invalidateAll();
    secondItemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean handled = true;
    // Local field n maps to dirty bit 1<<n (field 0 gives 1, field 4 gives 0x10, field 6 gives
    // 0x40); only fieldId 0 marks the binding dirty and returns true, while any other fieldId or
    // unknown local field returns false.
    switch (localFieldId)
    {
      case 0:
      {
        ProductTileData data = (ProductTileData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 1L;
          }
        }
        else
        {
          handled = false;
        }
        return handled;
      }
      case 1:
      {
        ProductTileContent content = (ProductTileContent) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 2L;
          }
        }
        else
        {
          handled = false;
        }
        return handled;
      }
      case 2:
      {
        ProductTileContent content = (ProductTileContent) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 4L;
          }
        }
        else
        {
          handled = false;
        }
        return handled;
      }
      case 3:
      {
        ProductTileData data = (ProductTileData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 8L;
          }
        }
        else
        {
          handled = false;
        }
        return handled;
      }
      case 4:
      {
        ProductTileData data = (ProductTileData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 0x10L;
          }
        }
        else
        {
          handled = false;
        }
        return handled;
      }
      case 5:
      {
        ProductTileData data = (ProductTileData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 0x20L;
          }
        }
        else
        {
          handled = false;
        }
        return handled;
      }
      case 6:
      {
        ProductTileData data = (ProductTileData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            mDirtyFlags |= 0x40L;
          }
        }
        else
        {
          handled = false;
        }
        return handled;
      }
      default:
        return false;
    }
  }

  /**
   * sourceId is the id given to each BindingClickListener in the constructor, from 1 to 4.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg) {}
}
