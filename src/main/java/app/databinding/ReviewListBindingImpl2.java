/*
 * Binds a review-list screen from three variables: the review list model, a handler and a visible
 * flag. Each setter ORs a bit into mDirtyFlags and requests a rebind; executeBindings then reads
 * and clears those bits and shows or hides the scroll view, empty state, reviews card, list and
 * progress bar. The bits are 0x1 for the review list, 0x2 for the visible flag, 0x4 for the
 * handler and 0x8 for a full rebind. After the field's initializer, every access to mDirtyFlags
 * happens inside synchronized(this).
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.MyReviewListActivity;
import com.lorvilia.mobikul.models.user.ReviewListResponseModel;
import com.lorvilia.mobikul.models.user.ReviewsListItem;

import app.ui.click.BindingClickListener;
import app.checkout.ReviewListHandler;
import app.util.BindingAdapters;

import java.util.ArrayList;

public class ReviewListBindingImpl2 extends ReviewListBinding5 implements BindingClickListener.ClickHandler2 {

    /**
     * Maps a view found by id, not by binding tag, to its slot: animation_view goes to index 7,
     * which the constructor passes to the superclass as the Lottie view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.animation_view, 7);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.LinearLayoutCompat emptyStateLayout;
    public final androidx.cardview.widget.CardView reviewsCard;
    public final androidx.appcompat.widget.AppCompatButton viewAllReviewsButton;
    public final android.widget.ProgressBar progressBar;
    // listeners
    public final android.view.View.OnClickListener viewAllReviewsListener;

    public ReviewListBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout under root and fills an 8-slot array, with slot 0 as the
        // root layout. The private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ReviewListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the review list, as local field 0,
        // is watched for changes.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared after mapping. The binding then stores itself on the
        // root under R.id.dataBinding so it can be found from the view again.
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.emptyStateLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.reviewsCard = (androidx.cardview.widget.CardView) bindings[4];
        this.reviewsCard.setTag(null);
        this.viewAllReviewsButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.viewAllReviewsButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        viewAllReviewsListener = new BindingClickListener(this, 1);
        // Sets only the full-rebind bit, replacing the all-ones initial value of mDirtyFlags, so
        // the first executeBindings applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewList((com.lorvilia.mobikul.models.user.ReviewListResponseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewList(com.lorvilia.mobikul.models.user.ReviewListResponseModel ReviewList, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass a rebind is needed. A change to one specific
            // property returns false and triggers nothing.
            return true;
        }
        return false;
    }

    @Override
    public void setReviewList(com.lorvilia.mobikul.models.user.ReviewListResponseModel ReviewList) {
        // Moves the change listener from the previous model to the new one under local field 0
        // before storing it, so the old model's notifications stop reaching onChangeReviewList.
        updateRegistration(0, ReviewList);
        this.reviewList = ReviewList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(app.checkout.ReviewListHandler Handler) {
        // onClick reads this.handler when the button is tapped, so a new handler takes effect on
        // the next tap.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visibleFlag = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setter running
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFlag = this.visibleFlag;
        com.lorvilia.mobikul.models.user.ReviewListResponseModel reviewList = this.reviewList;
        ArrayList<ReviewsListItem> reviewListReviewList = null;
        int reviewsCardVisibility = android.view.View.GONE;
        int visibleFlagViewVISIBLEViewGONE;

        // Mask 0xa is the visible bit 0x2 plus the full-rebind bit 0x8. safeUnbox turns a null
        // Boolean into false, so a null flag hides the progress bar.
        if ((dirtyFlags & 0xaL) != 0) {
            // read visibleFlag.booleanValue()
            boolean visibleFlag1 = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0xaL) != 0) {
                if(visibleFlag1) {
                        // The higher bits ORed into the local copy here and below only record
                        // which branch was taken. mDirtyFlags itself is not changed.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read visibleFlag.booleanValue() ? View.VISIBLE : View.GONE
            visibleFlagViewVISIBLEViewGONE = ((visibleFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // This 0 never reaches a view, because the progress bar is set only under the same 0xa
            // mask.
            visibleFlagViewVISIBLEViewGONE = 0;
        }
        boolean reviewListNonEmpty;
        int scrollViewVisibility;
        boolean hasReviews;
        int recyclerViewVisibility;
        int emptyStateVisibility;
        // Mask 0x9 is the review-list bit plus the full-rebind bit. A model holding 3 reviews
        // makes the scroll view, list and card VISIBLE and the empty state GONE. A null model
        // gives size 0, so the scroll view, list and card are GONE and the empty state is VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read reviewList != null
            reviewListNonEmpty = (reviewList) != (null);
            // read reviewList == null
            boolean reviewListIsNull = (reviewList) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(reviewListNonEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(reviewListIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (reviewList != null) {
                // read reviewList.getReviewList()
                reviewListReviewList = reviewList.getReviewList();
            }
            // read reviewList == null ? View.GONE : View.VISIBLE
            scrollViewVisibility = ((reviewListIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read reviewList.getReviewList().size()
            int reviewListReviewListSize = (reviewListReviewList != null) ? (reviewListReviewList.size()) : (0);
            hasReviews = (reviewListReviewListSize) > (0);
            boolean noReviews = (reviewListReviewListSize) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(hasReviews) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(noReviews) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            recyclerViewVisibility = ((hasReviews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            emptyStateVisibility = ((noReviews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // These zeros only fill the locals. The apply block below uses the same 0x9 mask, so
            // they never reach a view.
            scrollViewVisibility = 0;
            recyclerViewVisibility = 0;
            hasReviews = false;
            emptyStateVisibility = 0;
            reviewListNonEmpty = false;
        }
        // The reviews card needs both a non-null model and at least one review. It starts as GONE
        // and becomes VISIBLE only when both hold.
        if ((dirtyFlags & 0x9L) != 0) {
            // read reviewList != null && reviewList.getReviewList().size() > 0
            if (!reviewListNonEmpty) {
                hasReviews = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasReviews) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (hasReviews) {
                reviewsCardVisibility = android.view.View.VISIBLE;
            }
        } else {
            reviewsCardVisibility = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.emptyStateLayout.setVisibility(emptyStateVisibility);
            this.reviewsCard.setVisibility(reviewsCardVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // The view-all button's visibility adapter and click listener are set only on a full
        // rebind, since neither depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.applyVisibility(this.viewAllReviewsButton, 0);
            this.viewAllReviewsButton.setOnClickListener(viewAllReviewsListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // sourceId is not checked because 1 is the only click source created. With no handler set,
        // a tap does nothing.
        app.checkout.ReviewListHandler handler = this.handler;
        if (handler != null) {
            // opens the full list of the user's reviews
            view.getContext().startActivity(new Intent(view.getContext(), MyReviewListActivity.class));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map to setters as 16 for the review list, 36 for the handler and 54 for the visible
        // flag. An unknown id returns false so the caller knows it was not consumed.
        if (16 == variableId) {
            setReviewList((com.lorvilia.mobikul.models.user.ReviewListResponseModel) variable);
        } else if (36 == variableId) {
            setHandler((app.checkout.ReviewListHandler) variable);
        } else if (54 == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
