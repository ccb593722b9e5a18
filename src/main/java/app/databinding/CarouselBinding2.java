/*
 * Binds a Carousel to a layout whose one bound effect is showing the item list when the carousel
 * has at least one featured category and hiding it otherwise. setCarousel stores the model, sets
 * dirty bit 0x2 and requests a rebind, and invalidateAll resets the flags to 0x4. executeBindings
 * later takes a snapshot of the flags, clears them under the lock, and recomputes the list
 * visibility when either bit is set. mDirtyFlags is shared by the setters and executeBindings, and
 * every access is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

import java.util.ArrayList;

public class CarouselBinding2 extends CarouselBinding {
  /**
   * Maps the label's view id to slot 2 of the array that mapBindings fills; slots 0 and 1 are not
   * listed here and are cast in the constructor to the root layout and the list.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.carousel_label, 2);
  }

  // state
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout mRootLayout;

  public CarouselBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are requested, one more than the highest index read from the array (2).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
    );

    this.itemList.setTag(null);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);

    // Stores this binding on the root view under R.id.dataBinding so that it can be looked up from
    // the view later.
    root.setTag(R.id.dataBinding, this);

    // invalidate all flags to initialize
    invalidateAll();
  }

  @Override
  @SuppressWarnings("all")
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters use, so a bit set on another thread is seen
    // here.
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
        // Assigns rather than ORs, so any earlier bits are dropped; 0x4 still falls inside the 0x6
        // mask, so the visibility is recomputed.
        mDirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change ever marks this binding dirty;
    // only setCarousel and invalidateAll do.
    return false;
  }

    @Override
    public void setCarousel(@Nullable Carousel carousel) {
        this.carousel = carousel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 16, the same id that setVariable routes to setCarousel.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it in one locked step means a setter that runs
            // during binding sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Carousel carousel = this.carousel;
        ArrayList<FeaturedCategory> carouselFeaturedCategories = null;
        int carouselFeaturedCategoriesSize = 0;
        int itemListVisibility = 0;
        boolean hasFeaturedCategories = false;

        // 0x6 covers both a new carousel (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // A null carousel or a null category list both leave the size at 0. For example,
                // null gives GONE, an empty list gives GONE, and three categories give VISIBLE.
                if (carousel != null) {
                    // read carousel.featuredCategories
                    carouselFeaturedCategories = carousel.getFeaturedCategories();
                }


                if (carouselFeaturedCategories != null) {
                    // read carousel.featuredCategories.size()
                    carouselFeaturedCategoriesSize = carouselFeaturedCategories.size();
                }


                // read carousel.featuredCategories.size() > 0
                hasFeaturedCategories = (carouselFeaturedCategoriesSize) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasFeaturedCategories) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read carousel.featuredCategories.size() > 0 ? View.VISIBLE : View.GONE
                itemListVisibility = ((hasFeaturedCategories) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemList.setVisibility(itemListVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is handled; any other id returns false so the caller can tell the variable
        // was not accepted.
        if (16 == variableId) {
            setCarousel((Carousel) variable);
        } else {
            return false;
        }
        return true;
    }
}
