/*
 * Binds the seller review list layout to review data, a handler and a processing flag, and opens
 * the write-review form when its button is clicked. Setters and data notifications set dirty bits
 * and request a rebind; executeBindings then clears them and updates the result count text, the
 * card, the recycler, the progress bar and the empty-state text for the bits that were set. A
 * click first checks the stored login flag and then shows a review fragment for the handler's
 * seller, and it does nothing until a handler is set.
 */
package app.databinding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.SellerReviewList;
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData;

import java.util.ArrayList;

import app.seller.fragments.SellerMakeReviewFragment;
import app.seller.handlers.ReviewActionHandler;
import app.ui.click.BindingClickListener;
import kotlin.jvm.internal.Intrinsics;

public class SellerReviewBinding extends ReviewCardListBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Pending update bits, read and written under synchronized(this): 1 review data, 2 processing,
     * 4 handler, 8 full rebind. The masks tested are 9 (data), 10 (processing), 11 (either) and 8
     * (listener), and each of them includes bit 8.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView reviewCountText;
    public final ProgressBar progressBar;
    public final FloatingActionButton writeReviewButton;
    public final AppCompatTextView emptyStateText;
    public final View.OnClickListener writeReviewClickListener;

    public SellerReviewBinding(DataBindingComponent bindingComponent, View root) {
        // No id-to-slot map is passed, so all seven views must be found through their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private SellerReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which updateRegistration(0, ...) uses for the review data;
        // the card at slot 1 and the recycler at slot 3 become base class fields.
        super(bindingComponent, root, 1,
                (MaterialCardView) bindings[1],
                (RecyclerView) bindings[3]);
        // Every bit is set here, but invalidateAll at the end replaces them with 8, which every
        // mask includes.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewCountText = (AppCompatTextView) bindings[2];
        this.reviewCountText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.writeReviewButton = (FloatingActionButton) bindings[5];
        this.writeReviewButton.setTag(null);
        this.emptyStateText = (AppCompatTextView) bindings[6];
        this.emptyStateText.setTag(null);
        this.cardView.setTag(null);
        this.reviewRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Id 1 is the only listener id, so onClick does not need to switch on it.
        this.writeReviewClickListener = new BindingClickListener(this, 1);

        this.invalidateAll();
    }

    /**
     * Moves the change observer to the new data and sets bit 1, so the count text, card, recycler
     * and empty text are recomputed on the next pass.
     */
    @Override
    public void setReviewData(SellerReviewListData data) {
        this.updateRegistration(0, data);
        this.reviewData = data;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    /**
     * Bit 4 belongs to no mask, so the rebind this triggers updates no view; onClick reads the
     * handler at click time.
     */
    @Override
    public void setSellerHandler(ReviewActionHandler reviewHandler) {
        this.reviewHandler = reviewHandler;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    /**
     * Bit 2 drives both the progress bar and the empty-state text, which stays hidden while
     * processing.
     */
    @Override
    public void setProcessing(Boolean processing) {
        this.processing = processing;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    /**
     * Reads loggedIn from the customerPreference file with a default of false, so a missing value
     * counts as logged out and only shows a toast.
     */
    @Override
    public final void onClick(int id, View view) {
        ReviewActionHandler creditPresenter = this.reviewHandler;
        boolean isHandlerPresent = creditPresenter != null;
        if (!isHandlerPresent) {
            return;
        }
        Context context = creditPresenter.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        String preferenceFile = "customerPreference";
        Intrinsics.checkNotNullParameter(preferenceFile, "preferenceFile");
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026erenceFile, MODE_PRIVATE)");
        boolean loggedIn = sharedPreferences.getBoolean("loggedIn", false);
        if (loggedIn == false) {
            Toast.makeText(creditPresenter.activity, R.string.please_login_to_write_reviews, Toast.LENGTH_SHORT).show();
        } else {
            // Passes the seller id, and the shop URL under keyShopUrl, as fragment arguments, then
            // shows the fragment with its simple class name as the tag. A null shopUrl makes
            // checkNotNullParameter throw before anything is shown.
            String shopUrlKey = "keyShopUrl";
            String shopUrl = creditPresenter.shopUrl;
            Intrinsics.checkNotNullParameter(shopUrl, "shopUrl");
            Bundle arguments = new Bundle();
            arguments.putInt("sellerId", creditPresenter.sellerId);
            arguments.putString(shopUrlKey, shopUrl);
            SellerMakeReviewFragment reviewFragment = new SellerMakeReviewFragment();
            reviewFragment.setArguments(arguments);
            FragmentActivity hostActivity = creditPresenter.activity;
            FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
            reviewFragment.show(fragmentManager, SellerMakeReviewFragment.class.getSimpleName());
        }

    }

    /**
     * Clears the bits under the lock before reading any fields, so changes made during this pass
     * wait for the next one.
     */
    @Override
    public void executeBindings() {
        long j = 0L;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean processingValue = this.processing;
        SellerReviewListData data = this.reviewData;
        boolean notProcessing;
        int progressVisibility;
        // Mask 11 means bit 1, 2 or 8 is set. The flag is unboxed with null counting as not
        // processing, and GONE is computed for the progress bar only under bit 2 or 8, the bits
        // under which the bar is updated.
        if ((j & 11L) != 0L) {
            boolean isProcessing = ViewDataBinding.safeUnbox(processingValue);
            if ((j & 10L) != 0L) {
                if (isProcessing) {
                    j |= 128L;
                } else {
                    j |= 64L;
                }
            }

            if ((j & 10L) != 0L && !isProcessing) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }

            // When not processing, bit 512 is set so that the block further down recomputes
            // listEmpty even if only processing changed.
            notProcessing = !isProcessing;
            if ((j & 11L) != 0L) {
                if (notProcessing) {
                    j |= 512L;
                } else {
                    j |= 256L;
                }
            }
        } else {
            notProcessing = false;
            progressVisibility = 0;
        }

        long dataDirty = j & 9L;
        String resultsText = null;
        ArrayList<SellerReviewList> reviewList = null;
        int cardVisibility = 0;
        int recyclerVisibility = 0;
        int reviewCount = 0;
        boolean listEmpty = false;
        // totalCount drives the count text and the card, which hides when the count is 0; the list
        // size drives the recycler, which hides when the list is empty or null. With null data
        // both values are 0, so the card and recycler hide and the text is formatted with 0.
        if (dataDirty != 0L) {
            int totalCount = 0;
            if (data != null) {
                reviewList = data.getReviewList();
                totalCount = data.getTotalCount();
            }

            if (reviewList != null) {
                reviewCount = reviewList.size();
            }

            Resources resources = this.reviewCountText.getResources();
            resultsText = resources.getString(R.string.x_results_found, Integer.valueOf(totalCount));
            boolean noResults;
            if (totalCount == 0) {
                noResults = true;
            } else {
                noResults = false;
            }

            if (dataDirty != 0L) {
                if (noResults) {
                    j |= 2048L;
                } else {
                    j |= 1024L;
                }
            }

            if (reviewCount == 0) {
                listEmpty = true;
            } else {
                listEmpty = false;
            }

            if (noResults) {
                cardVisibility = 8;
            } else {
                cardVisibility = 0;
            }

            if ((j & 9L) != 0L) {
                if (listEmpty) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }

            if (listEmpty) {
                recyclerVisibility = 8;
            } else {
                recyclerVisibility = 0;
            }
        }

        // Example: processing turns false with no data change, so j holds 2 and 512; the data
        // block above was skipped, and here listEmpty is taken from the current list so the empty
        // text still matches it.
        if ((j & 512L) != 0L) {
            if (data != null) {
                reviewList = data.getReviewList();
            }

            int currentCount;
            if (reviewList != null) {
                currentCount = reviewList.size();
            } else {
                currentCount = reviewCount;
            }

            if (currentCount == 0) {
                listEmpty = true;
            } else {
                listEmpty = false;
            }

            if ((j & 9L) != 0L) {
                if (listEmpty) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }
        }

        // With 0 reviews, the empty text is GONE while processing is TRUE and VISIBLE once it is
        // FALSE; the card and recycler stay GONE in both cases.
        int emptyVisibility = 0;
        if ((j & 11L) != 0L) {
            // the empty text only shows while not processing
            if (!notProcessing) {
                listEmpty = false;
            }

            if ((j & 11L) != 0L) {
                if (listEmpty) {
                    j |= 8192L;
                } else {
                    j |= 4096L;
                }
            }

            if (listEmpty) {
                emptyVisibility = 0;
            } else {
                emptyVisibility = 8;
            }
        }

        if ((j & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.reviewCountText, resultsText);
            this.cardView.setVisibility(cardVisibility);
            this.reviewRecycler.setVisibility(recyclerVisibility);
        }

        if ((j & 10L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        // The button listener is attached only on a full rebind.
        if ((j & 8L) != 0L) {
            this.writeReviewButton.setOnClickListener(this.writeReviewClickListener);
        }

        if ((j & 11L) != 0L) {
            this.emptyStateText.setVisibility(emptyVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    /**
     * Assigns exactly 8, discarding other pending bits; the pass it schedules recomputes every
     * view, because each mask includes 8.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * Only an all-properties change (field id 0) of the registered review data sets bit 1 and
     * leads to a rebind; single property notifications return false and update nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                SellerReviewListData data = (SellerReviewListData) object;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }

                        return true;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }

    /**
     * Ids 16, 36 and 54 are the ids the setters notify; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setReviewData((SellerReviewListData) variable);
        } else if (36 == variableId) {
            setSellerHandler((ReviewActionHandler) variable);
        } else if (54 == variableId) {
            setProcessing((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
