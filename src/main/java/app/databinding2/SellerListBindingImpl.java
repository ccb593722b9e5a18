/*
 * Binds a seller-list screen to three variables: the response data, a loading flag and a
 * presenter. The setters, and change notifications from the observed data, set bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits. It derives every text and
 * visibility from the data only when the data or first-binding bit is set, and it toggles the
 * progress bar when the loading or first-binding bit is set. Click listeners and button styles are
 * attached only on the first-binding bit. Clicks reach onClick with an id from 1 to 3 and go to
 * the presenter read at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;
import app.util.UiUtils;
import app.ui.click.BindingClickListener;
import app.seller.handlers.SellerListPresenter;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.SellerListActivity;
import com.lorvilia.mobikulmp.models.SellerListData;
import com.lorvilia.mobikulmp.models.SellerListResponseData;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class SellerListBindingImpl extends SellerListBinding implements BindingClickListener.ClickHandler2 {
    public static final SparseIntArray VIEW_IDS;
    // bit 1: data, bit 2: loading, bit 4: presenter, bit 8: first binding
    public long dirtyFlags;
    public final FrameLayout bannerContainer;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatButton searchButton;
    public final AppCompatTextView emptyText;
    public final LinearLayoutCompat bottomLayout;
    public final AppCompatTextView bottomLabelText;
    public final Button bottomButton;
    public final ProgressBar progressBar;
    public final ImageView bannerImage;
    public final LinearLayoutCompat bannerDetailsLayout;
    public final LinearLayoutCompat bannerButtonLayout;
    public final AppCompatTextView bannerButtonText;
    public final AppCompatTextView bannerContentText;
    public final LinearLayoutCompat topLayout;
    public final AppCompatTextView topLabelText;
    public final View.OnClickListener bannerButtonClickListener;
    public final View.OnClickListener searchClickListener;
    public final View.OnClickListener bottomButtonClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The search field is found by view id and placed in slot 18, the last of the 19 slots; no
        // listener is set on it here, and a search click reads its text through the activity's
        // binding.
        sparseIntArray.put(R.id.search_seller_et, 18);
    }

    public SellerListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nineteen slots: indices 0 to 17 are the views read by the private constructor, and 18 is
        // the search field.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, VIEW_IDS));
    }

    private SellerListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 tells ViewDataBinding to observe one object in slot 0, which setData fills with
        // the response data.
        super(dataBindingComponent, view, 1, (CoordinatorLayout) bindings[0], (EditText) bindings[18], (RecyclerView) bindings[12], (FrameLayout) bindings[2]);
        // invalidateAll at the end of the constructor replaces -1 with 8, so the first
        // executeBindings runs every section.
        this.dirtyFlags = -1;
        this.coordinatorLayout.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.bannerContainer = frameLayout;
        frameLayout.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[10];
        this.contentLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[11];
        this.searchButton = appCompatButton;
        appCompatButton.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[13];
        this.emptyText = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[14];
        this.bottomLayout = linearLayoutCompat2;
        linearLayoutCompat2.setTag((Object) null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[15];
        this.bottomLabelText = appCompatTextView2;
        appCompatTextView2.setTag((Object) null);
        Button button = (Button) bindings[16];
        this.bottomButton = button;
        button.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[17];
        this.progressBar = progressBar;
        progressBar.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[3];
        this.bannerImage = imageView;
        imageView.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) bindings[4];
        this.bannerDetailsLayout = linearLayoutCompat3;
        linearLayoutCompat3.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) bindings[5];
        this.bannerButtonLayout = linearLayoutCompat4;
        linearLayoutCompat4.setTag((Object) null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[6];
        this.bannerButtonText = appCompatTextView3;
        appCompatTextView3.setTag((Object) null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[7];
        this.bannerContentText = appCompatTextView4;
        appCompatTextView4.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) bindings[8];
        this.topLayout = linearLayoutCompat5;
        linearLayoutCompat5.setTag((Object) null);
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[9];
        this.topLabelText = appCompatTextView5;
        appCompatTextView5.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // These ids are the values onClick switches on: 1 for the banner button text, 2 for the
        // search button, 3 for the bottom button.
        this.bannerButtonClickListener = new BindingClickListener(this, 1);
        this.searchClickListener = new BindingClickListener(this, 2);
        this.bottomButtonClickListener = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setData(SellerListResponseData sellerListResponseData) {
        // Observing slot 0 routes change notifications from the data object to onFieldChange,
        // which sets bit 1 again; registering a new object in slot 0 replaces the previous one.
        updateRegistration(0, sellerListResponseData);
        this.data = sellerListResponseData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 16, 36 and 54 are the ids that setVariable maps to data, presenter and loading.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setPresenter(SellerListPresenter sellerListPresenter) {
        this.presenter = sellerListPresenter;
        synchronized (this) {
            // Bit 4 is in none of the masks tested in executeBindings (9, 10 and 8), so a new
            // presenter updates no view; it takes effect because onClick reads this.presenter on
            // each click.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            // Bit 2 is in mask 10, so only the progress bar is refreshed for a loading change.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Every branch does nothing when the presenter is null; ids 1 and 3 both call
        // onActionClick, so the banner button text and the bottom button act alike.
        boolean hasPresenter = false;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    SellerListPresenter sellerListPresenter = this.presenter;
                    if (sellerListPresenter != null) {
                        hasPresenter = true;
                    }
                    if (hasPresenter) {
                        sellerListPresenter.onActionClick();
                    }
                }
            } else {
                SellerListPresenter sellerListPresenter2 = this.presenter;
                if (sellerListPresenter2 != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    Objects.requireNonNull(sellerListPresenter2);
                    // Hides the keyboard, then copies the search text into the activity's store
                    // name before fetchSellerList is called.
                    UiUtils.UiHelper.hideKeyboard(sellerListPresenter2.activity);
                    SellerListActivity sellerListActivity = sellerListPresenter2.activity;
                    String obj = sellerListActivity.mContentViewBinding.searchEditText.getText().toString();
                    Intrinsics.checkNotNullParameter(obj, "<set-?>");
                    sellerListActivity.setStoreName(obj);
                    sellerListPresenter2.activity.fetchSellerList();
                }
            }
        } else {
            SellerListPresenter sellerListPresenter3 = this.presenter;
            if (sellerListPresenter3 != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                sellerListPresenter3.onActionClick();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading = this.loading;
        SellerListResponseData responseData = this.data;
        int progressVisibility;
        // Mask 10 is the loading bit 2 plus the first-binding bit 8, so the bar is recomputed on
        // either.
        long loadingDirty = 10 & flags;
        if (loadingDirty != 0) {
            // safeUnbox turns a null Boolean into false: null or FALSE gives GONE, and TRUE gives
            // VISIBLE.
            boolean showProgress = ViewDataBinding.safeUnbox(isLoading);
            if (loadingDirty != 0) {
                if (showProgress) {
                    flags |= 33554432;
                } else {
                    flags |= 16777216;
                }
            }
            progressVisibility = showProgress ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never applied, because the progress bar is written only under the same
            // mask 10, which is clear on this path.
            progressVisibility = 0;
        }
        // Mask 9 is the data bit 1 plus the first-binding bit 8. The bits OR-ed into flags below
        // are all above 8, so later checks of flags & 9 see the same result as this one.
        long dataDirty = flags & 9;
        String bottomLabel;
        String buttonLabel;
        String banner;
        String topLabel;
        String bannerContent;
        boolean dataMissing;
        boolean buttonLabelEmpty;
        boolean bannerContentEmpty;
        boolean hasSellers;
        int bannerVisibility;
        int successVisibility;
        int bottomLabelVisibility;
        int topLabelVisibility;
        int buttonLabelVisibility;
        int bannerImageVisibility;
        int bannerContentVisibility;
        int listVisibility;
        if (dataDirty != 0) {
            boolean showBanner;
            List<SellerListData> sellerList;
            boolean success;
            // Null data reads as null labels, no banner, no list and success false, which hides
            // the banner and every section driven by success.
            if (responseData != null) {
                bottomLabel = responseData.getBottomLabel();
                topLabel = responseData.getTopLabel();
                buttonLabel = responseData.getButtonLabel();
                showBanner = responseData.isShowBanner();
                sellerList = responseData.getSellerList();
                banner = responseData.getBanner();
                success = responseData.getSuccess();
                bannerContent = responseData.getBannerContent();
            } else {
                bottomLabel = null;
                topLabel = null;
                buttonLabel = null;
                showBanner = false;
                sellerList = null;
                banner = null;
                success = false;
                bannerContent = null;
            }
            if (dataDirty != 0) {
                if (showBanner) {
                    flags |= 536870912;
                } else {
                    flags |= 268435456;
                }
            }
            if ((flags & 9) != 0) {
                if (success) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
            dataMissing = responseData == null;
            if ((flags & 9) != 0) {
                if (dataMissing) {
                    flags |= 131072;
                } else {
                    flags |= 65536;
                }
            }
            boolean bottomLabelEmpty;
            // A null label counts as not empty, so its view stays VISIBLE with null text; only an
            // empty string hides it. Example: bottomLabel "" gives GONE, bottomLabel null gives
            // VISIBLE. The top label, button label and banner content follow the same rule.
            if (bottomLabel != null) {
                bottomLabelEmpty = bottomLabel.isEmpty();
            } else {
                bottomLabelEmpty = false;
            }
            if ((flags & 9) != 0) {
                if (bottomLabelEmpty) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            boolean topLabelEmpty;
            if (topLabel != null) {
                topLabelEmpty = topLabel.isEmpty();
            } else {
                topLabelEmpty = false;
            }
            if ((flags & 9) != 0) {
                if (topLabelEmpty) {
                    flags |= 524288;
                } else {
                    flags |= 262144;
                }
            }
            if (buttonLabel != null) {
                buttonLabelEmpty = buttonLabel.isEmpty();
            } else {
                buttonLabelEmpty = false;
            }
            if ((flags & 9) != 0) {
                if (buttonLabelEmpty) {
                    flags |= 32768;
                } else {
                    flags |= 16384;
                }
            }
            // showBanner drives the whole banner frame; success drives the top, content and bottom
            // layouts together.
            bannerVisibility = showBanner ? View.VISIBLE : View.GONE;
            // A null banner url hides both the banner image and the container.
            boolean bannerMissing = banner == null;
            successVisibility = success ? View.VISIBLE : View.GONE;
            if ((flags & 9) != 0) {
                if (bannerMissing) {
                    flags |= 8388608;
                } else {
                    flags |= 4194304;
                }
            }
            // A null seller list counts as 0 sellers. Example: 0 gives hasSellers false and a
            // hidden recycler view; 3 gives VISIBLE.
            int sellerCount = sellerList != null ? sellerList.size() : 0;
            if (bannerContent != null) {
                bannerContentEmpty = bannerContent.isEmpty();
            } else {
                bannerContentEmpty = false;
            }
            if ((flags & 9) != 0) {
                if (bannerContentEmpty) {
                    flags |= 32;
                    flags |= 2097152;
                } else {
                    flags |= 16;
                    flags |= 1048576;
                }
            }
            bottomLabelVisibility = bottomLabelEmpty ? View.GONE : View.VISIBLE;
            topLabelVisibility = topLabelEmpty ? View.GONE : View.VISIBLE;
            buttonLabelVisibility = buttonLabelEmpty ? View.GONE : View.VISIBLE;
            bannerImageVisibility = bannerMissing ? View.GONE : View.VISIBLE;
            hasSellers = sellerCount > 0;
            bannerContentVisibility = bannerContentEmpty ? View.GONE : View.VISIBLE;
            if ((flags & 9) != 0) {
                if (hasSellers) {
                    flags |= 134217728;
                } else {
                    flags |= 67108864;
                }
            }
            listVisibility = hasSellers ? View.VISIBLE : View.GONE;
        } else {
            // When both data bits are clear these defaults are never written, because every view
            // write below sits under the same mask 9.
            bottomLabel = null;
            topLabel = null;
            buttonLabel = null;
            banner = null;
            bannerContent = null;
            dataMissing = false;
            buttonLabelEmpty = false;
            bannerContentEmpty = false;
            hasSellers = false;
            bannerVisibility = 0;
            successVisibility = 0;
            bottomLabelVisibility = 0;
            topLabelVisibility = 0;
            buttonLabelVisibility = 0;
            bannerImageVisibility = 0;
            bannerContentVisibility = 0;
            listVisibility = 0;
        }
        // This second pass derives the two visibilities that combine more than one value.
        long dataDirtyNow = flags & 9;
        int emptyTextVisibility;
        int bannerDetailsVisibility;
        if (dataDirtyNow != 0) {
            // without data the empty-list text stays hidden, as with a filled list
            if (dataMissing) {
                hasSellers = true;
            }
            // the banner details hide only when both the content and the button label are empty
            if (!bannerContentEmpty) {
                buttonLabelEmpty = false;
            }
            if (dataDirtyNow != 0) {
                if (hasSellers) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            if ((flags & 9) != 0) {
                if (buttonLabelEmpty) {
                    flags |= 8192;
                } else {
                    flags |= 4096;
                }
            }
            // Example: data with an empty list gives hasSellers false, so the empty text is
            // VISIBLE; null data, or data with 5 sellers, gives GONE.
            emptyTextVisibility = hasSellers ? View.GONE : View.VISIBLE;
            // buttonLabelVisibility was computed before buttonLabelEmpty was reset, so an empty
            // button label still hides the buttons while the details layout stays up. Example:
            // content "" and label "" gives GONE; content "Sale" and label "" keeps the details
            // VISIBLE with the banner button hidden.
            bannerDetailsVisibility = buttonLabelEmpty ? View.GONE : View.VISIBLE;
        } else {
            emptyTextVisibility = 0;
            bannerDetailsVisibility = 0;
        }
        if ((flags & 9) != 0) {
            // contentLayout, bottomLayout and topLayout share successVisibility; bottomButton,
            // bannerButtonLayout and bannerButtonText share buttonLabelVisibility and show the
            // same label text.
            this.bannerContainer.setVisibility(bannerVisibility);
            this.contentLayout.setVisibility(successVisibility);
            this.emptyText.setVisibility(emptyTextVisibility);
            this.bottomLayout.setVisibility(successVisibility);
            TextViewBindingAdapter.setText(this.bottomLabelText, bottomLabel);
            this.bottomLabelText.setVisibility(bottomLabelVisibility);
            TextViewBindingAdapter.setText(this.bottomButton, buttonLabel);
            this.bottomButton.setVisibility(buttonLabelVisibility);
            this.bannerImage.setVisibility(bannerImageVisibility);
            BindingAdapters.loadImage(this.bannerImage, banner, null);
            this.bannerDetailsLayout.setVisibility(bannerDetailsVisibility);
            this.bannerButtonLayout.setVisibility(buttonLabelVisibility);
            TextViewBindingAdapter.setText(this.bannerButtonText, buttonLabel);
            this.bannerButtonText.setVisibility(buttonLabelVisibility);
            this.bannerContentText.setVisibility(bannerContentVisibility);
            // The banner content goes through setHtmlText, while the other labels are set as plain
            // text.
            BindingAdapters.setHtmlText(this.bannerContentText, bannerContent);
            this.topLayout.setVisibility(successVisibility);
            TextViewBindingAdapter.setText(this.topLabelText, topLabel);
            this.topLabelText.setVisibility(topLabelVisibility);
            this.recyclerView.setVisibility(listVisibility);
            // The container takes the banner image's visibility, so a null banner url hides both.
            this.container.setVisibility(bannerImageVisibility);
        }
        // Bit 8 only: the listeners and button styles are set on the first binding and again after
        // each invalidateAll, not on data or loading changes.
        if ((8 & flags) != 0) {
            BindingAdapters.ViewUtils.applyStyle(this.searchButton, 0);
            this.searchButton.setOnClickListener(this.searchClickListener);
            this.bottomButton.setOnClickListener(this.bottomButtonClickListener);
            BindingAdapters.ViewUtils.applyStyle(this.bottomButton, 7);
            this.bannerButtonText.setOnClickListener(this.bannerButtonClickListener);
            TextView textView = this.bannerButtonText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // 8 is Paint.UNDERLINE_TEXT_FLAG, so the banner button text is drawn underlined.
            textView.setPaintFlags(8);
        }
        if ((flags & 10) != 0) {
            // Written only under mask 10, so a data-only rebind leaves the progress bar as it was.
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; since 8 is inside both masks 9 and 10, one pass after
            // this refreshes data, loading and listeners together, covering any bits that were
            // pending.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only observed slot 0, the data, is handled, and only property id 0 sets bit 1. Any other
        // property id returns false, so a single-property notification from the data causes no
        // rebind.
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        SellerListResponseData sellerListResponseData = (SellerListResponseData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 16, 36 and 54 after routing to the matching setter; any other id
        // returns false.
        if (16 == variableId) {
            setData((SellerListResponseData) variable);
        } else if (36 == variableId) {
            setPresenter((SellerListPresenter) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
