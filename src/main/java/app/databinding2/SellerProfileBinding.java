/*
 * Binds a seller profile layout of rating texts, icons, pie charts and links, taking every text
 * from string resources and constants rather than from a data object. Two bits drive
 * executeBindings. Bit 4, set by invalidateAll, sizes four icons from the screen width, wires the
 * click listeners and shows the feedback link or the reviews button by layout direction. Bit 1,
 * set by onFieldChange, or bit 4 rewrites the texts and visibilities. dirtyFlags is copied and
 * cleared under the lock first, and the constructor ends with invalidateAll, so the first pass
 * runs both steps.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.SellerProfileData;

import app.util.BindingAdapters;
import app.util.LocaleUtils;
import app.util.UiUtils;
import app.ui.click.BindingClickListener;

public class SellerProfileBinding extends SellerProfileBindingBase implements BindingClickListener.ClickHandler2 {
    public final View.OnClickListener onContactClick;
    public final View.OnClickListener onFeedbackClick;
    public final View.OnClickListener onRatingClick;
    public final View.OnClickListener onReviewsClick;
    public final View.OnClickListener onStoreClick;
    /**
     * Bits: 1 observed data change, 4 full refresh. It starts all-ones until the constructor's
     * invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1;
    public final Button contactButton;
    public final AppCompatImageView feedbackIcon;
    public final AppCompatImageView storeIcon;
    public final View divider;
    public final AppCompatImageView valueIcon;
    public final AppCompatImageView qualityIcon;
    public final AppCompatTextView reviewCountText;
    public final AppCompatTextView averagePriceText;
    public final AppCompatTextView averageQualityText;
    public final AppCompatTextView averageRatingText;
    public final AppCompatTextView positiveFeedbackText;
    public final AppCompatTextView sellerNameText;
    public final AppCompatTextView valueRatingText;
    public final AppCompatTextView valueRatingLabel;
    public final AppCompatTextView qualityValueText;
    public final AppCompatTextView sellerRatingLabel;
    public final AppCompatTextView priceRatingLabel;
    public final AppCompatTextView ratingValueText;
    public final AppCompatTextView storeNameText;
    public final LinearLayoutCompat priceRatingSection;
    public final LinearLayoutCompat feedbackSection;
    public final LinearLayoutCompat qualityRatingSection;
    public final LinearLayoutCompat reviewsSection;
    public final RelativeLayout ratingLayout;
    /**
     * Ids of views without binding tags, with their slots 30–35 among the 36 that mapBindings
     * fills. Slots 0–29 are found by tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.store_rating_information, 30);
        viewIdMap.put(R.id.empty_pie_chart, 31);
        viewIdMap.put(R.id.review_pie_chart, 32);
        viewIdMap.put(R.id.value_review_pie_chart, 33);
        viewIdMap.put(R.id.quality_review_pie_chart, 34);
        viewIdMap.put(R.id.seller_reviews_information, 35);
    }

    public SellerProfileBinding(DataBindingComponent _bindingComponent, View _root) {
        // 36 slots: the tagged views plus the six ids in viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 36, null, viewIdMap));
    }

    // Takes the views found in the layout, indexed by their binding position.
    private SellerProfileBinding(DataBindingComponent _bindingComponent, View _root, Object[] o) {
        // The pie charts and the two sections in slots 30–35 come from viewIdMap rather than tags,
        // so none of them gets setTag(null) below.
        super(_bindingComponent, _root, 1, (PieChart) o[31], (AppCompatTextView) o[6], (PieChart) o[34], (RecyclerView) o[28], (PieChart) o[32], (NestedScrollView) o[1], (AppCompatTextView) o[27], (LinearLayoutCompat) o[35], (AppCompatTextView) o[7], (LinearLayoutCompat) o[30], (PieChart) o[33], (Button) o[5]);
        this.feedbackLink.setTag(null);
        this.ratingLayout = (RelativeLayout) o[0];
        this.ratingLayout.setTag(null);
        this.storeNameText = (AppCompatTextView) o[10];
        this.storeNameText.setTag(null);
        this.reviewsSection = (LinearLayoutCompat) o[11];
        this.reviewsSection.setTag(null);
        this.storeIcon = (AppCompatImageView) o[12];
        this.storeIcon.setTag(null);
        this.divider = (View) o[13];
        this.divider.setTag(null);
        this.sellerRatingLabel = (AppCompatTextView) o[14];
        this.sellerRatingLabel.setTag(null);
        this.priceRatingLabel = (AppCompatTextView) o[15];
        this.priceRatingLabel.setTag(null);
        this.averagePriceText = (AppCompatTextView) o[16];
        this.averagePriceText.setTag(null);
        this.priceRatingSection = (LinearLayoutCompat) o[17];
        this.priceRatingSection.setTag(null);
        this.valueIcon = (AppCompatImageView) o[18];
        this.valueIcon.setTag(null);
        this.reviewCountText = (AppCompatTextView) o[19];
        this.reviewCountText.setTag(null);
        this.sellerNameText = (AppCompatTextView) o[2];
        this.sellerNameText.setTag(null);
        this.valueRatingText = (AppCompatTextView) o[20];
        this.valueRatingText.setTag(null);
        this.valueRatingLabel = (AppCompatTextView) o[21];
        this.valueRatingLabel.setTag(null);
        this.qualityRatingSection = (LinearLayoutCompat) o[22];
        this.qualityRatingSection.setTag(null);
        this.qualityIcon = (AppCompatImageView) o[23];
        this.qualityIcon.setTag(null);
        this.ratingValueText = (AppCompatTextView) o[24];
        this.ratingValueText.setTag(null);
        this.qualityValueText = (AppCompatTextView) o[25];
        this.qualityValueText.setTag(null);
        this.averageQualityText = (AppCompatTextView) o[26];
        this.averageQualityText.setTag(null);
        this.contactButton = (Button) o[29];
        this.contactButton.setTag(null);
        this.averageRatingText = (AppCompatTextView) o[3];
        this.averageRatingText.setTag(null);
        this.positiveFeedbackText = (AppCompatTextView) o[4];
        this.positiveFeedbackText.setTag(null);
        this.feedbackSection = (LinearLayoutCompat) o[8];
        this.feedbackSection.setTag(null);
        this.feedbackIcon = (AppCompatImageView) o[9];
        this.feedbackIcon.setTag(null);
        this.reviewsRecyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.storeLink.setTag(null);
        this.ratingLink.setTag(null);
        this.reviewsButton.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view.
        _root.setTag(R.id.dataBinding, this);
        // Each listener is created with this binding as handler and its own source id: store 4,
        // contact 5, reviews 1, feedback 2, rating 3. executeBindings attaches them during a bit 4
        // pass.
        this.onStoreClick = new BindingClickListener(this, 4);
        this.onContactClick = new BindingClickListener(this, 5);
        this.onReviewsClick = new BindingClickListener(this, 1);
        this.onFeedbackClick = new BindingClickListener(this, 2);
        this.onRatingClick = new BindingClickListener(this, 3);
        // Must come last, because the rebind it schedules uses the views and listeners assigned
        // above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int size;
        int iconSize = 0;
        // Copying and clearing under the lock keeps any bits set during the pass for the next
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 only. The icon edge is a quarter of the screen width minus 35; for example, a
        // width of 1080 gives 270 - 35 = 235. Without bit 4, iconSize stays 0, but it is then not
        // applied.
        if ((4 & flags) != 0) {
            int iconSize2 = UiUtils.SCREEN_WIDTH;
            if ((flags & 4) != 0) {
                if (LocaleUtils.isRtl(getRoot().getContext())) {
                    flags |= 16384;
                    size = 262144;
                } else {
                    flags |= 8192;
                    size = 131072;
                }
                flags |= (long) size;
            }
            iconSize = (iconSize2 / 4) - 35;
        }
        int visible = 0;
        boolean emptyFeedback = true;
        String positiveFeedbackJava;
        String ratingJava;
        String sellerRatingJava;
        String averageValueRatingJava;
        String averagePriceRatingJava;
        String averageQualityRatingJava;
        String averageRatingJava;
        String reviewCountJava;
        int visibleReviewsLayout;
        int visibleProfileContent;
        int visibleSellerRatingLabel;
        int visibleAveragePriceRating;
        int visibleReviewCount;
        int visibleValueReviewsLayout;
        // Bit 1 or 4: every text is built from constants, so each run of this block gives the same
        // result. Ratings print as "0.0", and the four average strings are formatted with the
        // argument 0.
        if ((flags & 5) != 0) {
            if ((flags & 5) != 0) {
                flags |= 256;
            }
            // StringBuilder.append of a null String adds the word null, so this text is that word
            // followed by the x_positive_feedback resource.
            positiveFeedbackJava = new StringBuilder().append((String) null).append(this.positiveFeedbackText.getResources().getString(R.string.x_positive_feedback)).toString();
            ratingJava = new StringBuilder().append(0.0).append("").toString();
            sellerRatingJava = new StringBuilder().append(0.0).append("").toString();
            averageValueRatingJava = this.valueRatingLabel.getResources().getString(R.string.average_value_rating, new Object[]{0});
            averagePriceRatingJava = this.averagePriceText.getResources().getString(R.string.average_price_rating, new Object[]{0});
            averageQualityRatingJava = this.averageQualityText.getResources().getString(R.string.average_quality_rating, new Object[]{0});
            averageRatingJava = this.averageRatingText.getResources().getString(R.string.average_rating, new Object[]{0});
            reviewCountJava = new StringBuilder().append(0.0).append("").toString();
            if ((flags & 5) != 0) {
                flags |= 64;
            }
            if ((flags & 5) != 0) {
                flags |= 65536;
                flags |= 1048576;
            }
            if ((flags & 5) != 0) {
                flags |= 2048;
            }
            if ((flags & 5) != 0) {
                flags |= 4194304;
            }
            if ((flags & 5) != 0) {
                flags |= 8;
            }
            // In a bit 1 or 4 pass, all six of these visibilities are GONE (8).
            visibleReviewCount = 8;
            visibleReviewsLayout = 8;
            visibleValueReviewsLayout = 8;
            visibleProfileContent = 8;
            visibleAveragePriceRating = 8;
            visibleSellerRatingLabel = 8;
        } else {
            positiveFeedbackJava = null;
            ratingJava = null;
            sellerRatingJava = null;
            visibleReviewCount = 0;
            visibleReviewsLayout = 0;
            visibleValueReviewsLayout = 0;
            visibleProfileContent = 0;
            visibleAveragePriceRating = 0;
            visibleSellerRatingLabel = 0;
            reviewCountJava = null;
            averageRatingJava = null;
            averageQualityRatingJava = null;
            averagePriceRatingJava = null;
            averageValueRatingJava = null;
            emptyFeedback = false;
        }
        boolean emptyValue;
        // emptyFeedback is true whenever bit 1 or 4 is set, so emptyValue copies true and the
        // check below leaves emptyFeedback unchanged.
        if ((flags & 5) != 0) {
            emptyValue = emptyFeedback;
            if ((flags & 5) != 0) {
                flags |= emptyValue ? 1024 : 512;
            }
        } else {
            emptyValue = false;
        }
        int visibleFeedbackSection;
        if ((5 & flags) != 0) {
            if (!emptyValue) {
                emptyFeedback = false;
            }
            if ((flags & 5) != 0) {
                if (emptyFeedback) {
                    flags |= 16777216;
                } else {
                    flags |= 8388608;
                }
            }
            // This makes the feedback section VISIBLE in every bit 1 or 4 pass, while the other
            // sections computed above are GONE.
            visibleFeedbackSection = emptyFeedback ? View.VISIBLE : View.GONE;
        } else {
            visibleFeedbackSection = 0;
        }
        // Bit 4 only: style, sizing and listener setup that depends on no variable, so it runs
        // once per full refresh.
        if ((4 & flags) != 0) {
            BindingAdapters.ViewUtils.applyStyle(this.feedbackLink, 0);
            this.feedbackLink.setOnClickListener(this.onFeedbackClick);
            // The feedback link is GONE in right-to-left layouts and VISIBLE otherwise. The
            // reviews button below is the opposite, because visible stays 0, so exactly one of the
            // two shows.
            this.feedbackLink.setVisibility(LocaleUtils.isRtl(getRoot().getContext()) ? 8 : 0);
            BindingAdapters.bindRating(this.storeNameText, "0");
            // Store, value, quality and feedback icons all get the same computed size from the
            // screen width.
            BindingAdapters.setSize(this.storeIcon, iconSize);
            BindingAdapters.setSize(this.valueIcon, iconSize);
            BindingAdapters.setSize(this.qualityIcon, iconSize);
            this.contactButton.setOnClickListener(this.onContactClick);
            BindingAdapters.setSize(this.feedbackIcon, iconSize);
            this.storeLink.setOnClickListener(this.onStoreClick);
            this.ratingLink.setOnClickListener(this.onRatingClick);
            this.reviewsButton.setOnClickListener(this.onReviewsClick);
            this.reviewsButton.setVisibility(!LocaleUtils.isRtl(getRoot().getContext()) ? 8 : visible);
        }
        // Bit 1 or 4: applies the texts and visibilities computed above. Several views share one
        // value; for example, reviewsSection, divider and sellerRatingLabel all take
        // visibleSellerRatingLabel.
        if ((flags & 5) != 0) {
            this.reviewsSection.setVisibility(visibleSellerRatingLabel);
            this.divider.setVisibility(visibleSellerRatingLabel);
            // The rating text is set as plain text first and then also passed to bindRating.
            TextViewBindingAdapter.setText(this.sellerRatingLabel, sellerRatingJava);
            BindingAdapters.bindRating(this.sellerRatingLabel, sellerRatingJava);
            this.sellerRatingLabel.setVisibility(visibleSellerRatingLabel);
            this.priceRatingLabel.setVisibility(visibleAveragePriceRating);
            TextViewBindingAdapter.setText(this.averagePriceText, averagePriceRatingJava);
            this.averagePriceText.setVisibility(visibleAveragePriceRating);
            this.priceRatingSection.setVisibility(visibleReviewCount);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCountJava);
            BindingAdapters.bindRating(this.reviewCountText, reviewCountJava);
            this.reviewCountText.setVisibility(visibleReviewCount);
            // The seller name receives null text, both directly and through bindRating.
            TextViewBindingAdapter.setText(this.sellerNameText, null);
            BindingAdapters.bindRating(this.sellerNameText, null);
            this.valueRatingText.setVisibility(visibleAveragePriceRating);
            TextViewBindingAdapter.setText(this.valueRatingLabel, averageValueRatingJava);
            this.valueRatingLabel.setVisibility(visibleAveragePriceRating);
            this.qualityRatingSection.setVisibility(visibleValueReviewsLayout);
            TextViewBindingAdapter.setText(this.ratingValueText, ratingJava);
            BindingAdapters.bindRating(this.ratingValueText, ratingJava);
            this.ratingValueText.setVisibility(visibleValueReviewsLayout);
            this.qualityValueText.setVisibility(visibleAveragePriceRating);
            TextViewBindingAdapter.setText(this.averageQualityText, averageQualityRatingJava);
            this.averageQualityText.setVisibility(visibleAveragePriceRating);
            this.contactButton.setVisibility(visibleReviewsLayout);
            TextViewBindingAdapter.setText(this.averageRatingText, averageRatingJava);
            TextViewBindingAdapter.setText(this.positiveFeedbackText, positiveFeedbackJava);
            this.feedbackSection.setVisibility(visibleFeedbackSection);
            // After such a pass, the list, scroll view and the store and rating links are GONE,
            // though their listeners stay attached from the bit 4 block.
            this.reviewsRecyclerView.setVisibility(visibleReviewsLayout);
            this.scrollView.setVisibility(visibleProfileContent);
            this.storeLink.setVisibility(visibleReviewsLayout);
            this.ratingLink.setVisibility(visibleReviewsLayout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-refresh bit is 4, not the 8 used by the other bindings in this
            // package, so it covers both the bit 4 block and the bit 1 or 4 block.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with property id 0 marks bit 1. That reruns the text and visibility block
        // but not the sizing and listener block. Other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        SellerProfileData d = (SellerProfileData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {

    }

}
