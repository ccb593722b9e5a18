/*
 * Binds one seller review row: setReviewList stores the review and marks bit 0x1 dirty.
 * executeBindings copies seven strings into seven text views and hides the summary and comment
 * views when their values are null. The parent list binding receives this row's root view as its
 * LinearLayoutCompat, and the reviewList field is inherited from it. Bit 0x2 stands for a full
 * rebind. The review is not observed, so changes inside it appear only after another setReviewList
 * or invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.SellerReviewList;

import app.util.BindingAdapters;

public class SellerReviewItemBinding extends SellerReviewListBinding {

    /**
     * Bit 0x1 marks a new review and 0x2 a full rebind; higher bits appear only in
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final AppCompatTextView summaryTv;
    @NonNull
    public final AppCompatTextView priceRatingTv;
    @NonNull
    public final AppCompatTextView valueRatingTv;
    @NonNull
    public final AppCompatTextView qualityRatingTv;
    @NonNull
    public final AppCompatTextView commentTv;
    @NonNull
    public final AppCompatTextView nameTv;
    @NonNull
    public final AppCompatTextView dateTv;

    public SellerReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all eight slots are filled from layout tags: slot 0 is the root
        // container and slots 1 to 7 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private SellerReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        // listContainer is the base class's field for slot 0, the row's root layout.
        this.listContainer.setTag(null);
        this.summaryTv = (AppCompatTextView) bindings[1];
        this.summaryTv.setTag(null);
        this.priceRatingTv = (AppCompatTextView) bindings[2];
        this.priceRatingTv.setTag(null);
        this.valueRatingTv = (AppCompatTextView) bindings[3];
        this.valueRatingTv.setTag(null);
        this.qualityRatingTv = (AppCompatTextView) bindings[4];
        this.qualityRatingTv.setTag(null);
        this.commentTv = (AppCompatTextView) bindings[5];
        this.commentTv.setTag(null);
        this.nameTv = (AppCompatTextView) bindings[6];
        this.nameTv.setTag(null);
        this.dateTv = (AppCompatTextView) bindings[7];
        this.dateTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 passes the 0x3 check in executeBindings, so a full rebind rewrites every text and
            // visibility.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public void setReviewList(@Nullable com.lorvilia.mobikulmp.models.seller.SellerReviewList ReviewList) {
        // The field is set before the flag, so the rebind that follows reads this review. 16 is
        // the id that setVariable routes here.
        this.reviewList = ReviewList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities start at 0, which is View.VISIBLE, but every pass that reaches the
        // view updates overwrites them first.
        java.lang.String reviewListSummary = null;
        java.lang.String reviewListValueRatingString = null;
        int summaryVisibility = 0;
        java.lang.String reviewListDate = null;
        java.lang.String reviewListPriceRatingString = null;
        java.lang.String reviewListComment = null;
        int commentVisibility = 0;
        java.lang.String reviewListQualityRatingString = null;
        java.lang.String reviewListName = null;
        com.lorvilia.mobikulmp.models.seller.SellerReviewList reviewList = this.reviewList;

        boolean reviewListSummaryNotNull = false;
        boolean reviewListCommentNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null review the strings stay null and both null checks come out false.
                // summaryTv and commentTv are then set to GONE, and the other five views show no
                // text.
                if (reviewList != null) {
                    // read reviewList.summary
                    reviewListSummary = reviewList.getSummary();
                    // read reviewList.date
                    reviewListDate = reviewList.getDate();
                    // read reviewList.valueRatingString
                    reviewListValueRatingString = reviewList.getValueRatingString();
                    // read reviewList.priceRatingString
                    reviewListPriceRatingString = reviewList.getPriceRatingString();
                    // read reviewList.comment
                    reviewListComment = reviewList.getComment();
                    // read reviewList.qualityRatingString
                    reviewListQualityRatingString = reviewList.getQualityRatingString();
                    // read reviewList.name
                    reviewListName = reviewList.getName();
                }

                // read reviewList.summary != null
                reviewListSummaryNotNull = (reviewListSummary) != (null);
                // read reviewList.comment != null
                reviewListCommentNotNull = (reviewListComment) != (null);
            // Bits 0x10 and 0x20 (summary) and 0x4 and 0x8 (comment) are added to the local copy
            // only, recording each null test's outcome; mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewListSummaryNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewListCommentNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read reviewListSummaryNotNull ? View.VISIBLE : View.GONE
                summaryVisibility = ((reviewListSummaryNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reviewListCommentNotNull ? View.VISIBLE : View.GONE
                commentVisibility = ((reviewListCommentNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view gets its text before its visibility or rating call. A non-null summary or
        // comment keeps its view visible even when the string is blank.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.summaryTv, reviewListSummary);
            this.summaryTv.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.priceRatingTv, reviewListPriceRatingString);
            // The rating adapter receives the same string just written as the text, once for each
            // of the three rating views.
            BindingAdapters.setRating(this.priceRatingTv, reviewListPriceRatingString);
            TextViewBindingAdapter.setText(this.valueRatingTv, reviewListValueRatingString);
            BindingAdapters.setRating(this.valueRatingTv, reviewListValueRatingString);
            TextViewBindingAdapter.setText(this.qualityRatingTv, reviewListQualityRatingString);
            BindingAdapters.setRating(this.qualityRatingTv, reviewListQualityRatingString);
            TextViewBindingAdapter.setText(this.commentTv, reviewListComment);
            this.commentTv.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.nameTv, reviewListName);
            TextViewBindingAdapter.setText(this.dateTv, reviewListDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16, the review variable, is handled; other ids return false, telling the caller
        // nothing was set.
        if (16 == variableId) {
            setReviewList((com.lorvilia.mobikulmp.models.seller.SellerReviewList) variable);
        } else {
            return false;
        }
        return true;
    }
}
